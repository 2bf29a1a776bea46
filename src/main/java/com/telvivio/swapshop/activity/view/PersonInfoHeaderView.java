/*
 * Shows a user's profile header: avatar, nickname, a code built from the uid, counters for
 * subscriptions, essays and evaluations, and either a follow toggle for another user or the more
 * and invite controls for the logged-in user. initView inflates the layout and points the counter
 * tiles at this view's onClick. initData fills everything from a UserInfo and stores it, and only
 * after that do taps open the detail activities, each given the stored uid. setMyFragment must run
 * before initData for the invite button to show on the user's own header. A successful follow or
 * unfollow rebuilds the UserInfo with the flag flipped and feeds it back through initData.
 */
package com.telvivio.swapshop.activity.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.SignInActivity;
import com.telvivio.swapshop.activity.UserEssayActivity;
import com.telvivio.swapshop.activity.UserEvaluationActivity;
import com.telvivio.swapshop.activity.UserInfoAcitivity;
import com.telvivio.swapshop.activity.UserSubscribeActivity;
import com.telvivio.swapshop.activity.fragment.MyFragment;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.imlib.TTMessageInfoManager;
import com.telvivio.swapshop.imlib.TTSwapShopManager;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.util.CommonUtil;

public class PersonInfoHeaderView extends LinearLayout implements View.OnClickListener {


    private TextView mMySubscribedUserCount;
    private TextView mSubscribeMeCount;
    private TextView mMyEssayCount;
    private TextView mEvaluationRate;

    private View mSubscribeMe;
    private View mMySubscribedUser;
    private View mMyEssay;
    private View mEvaluation;
    private ImageView mInviteFriends;

    private View myInfo = null;
    private ImageView myAvator = null;
    private TextView name = null;
    private TextView mInviteCode = null;
    private Button mUserStatus = null;

    /**
     * Last UserInfo passed to initData; it stays null until then, and while it is null onClick
     * ignores every tap.
     */
    private UserInfo mUserInfo;

    private Context mContext;

    private View mMore;
    private TextView mEvaluationCnt;

    /**
     * Only checked for null in initSubscribe, where it decides whether the invite button appears
     * on the logged-in user's own header.
     */
    private MyFragment mMyFragment ;
    private int[] mLevelImageRes = {R.drawable.icon_me_lev_one,
            R.drawable.icon_me_lev_two, R.drawable.icon_me_lev_three,
            R.drawable.icon_me_lev_four, R.drawable.icon_me_lev_five,
            R.drawable.icon_me_lev_six, R.drawable.icon_me_lev_seven,
            R.drawable.icon_me_lev_eight, R.drawable.icon_me_lev_night,
            R.drawable.icon_me_lev_ten, R.drawable.icon_me_lev_eleven,
            R.drawable.icon_me_lev_twelve, R.drawable.icon_me_lev_thirteen,
            R.drawable.icon_me_lev_fourteen, R.drawable.icon_me_lev_fifteen,
            R.drawable.icon_me_lev_sixteen, R.drawable.icon_me_lev_seventeen,
            R.drawable.icon_me_lev_eightteen, R.drawable.icon_me_lev_nightteen,
            R.drawable.icon_me_lev_twenty,

            R.drawable.icon_me_lev_twentyone, R.drawable.icon_me_lev_twentytwo,
            R.drawable.icon_me_lev_twentythree, R.drawable.icon_me_lev_twentyfour,
            R.drawable.icon_me_lev_twentyfive};

    public PersonInfoHeaderView(Context context) {
        this(context, null);

    }

    public PersonInfoHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so inflation and listener wiring happen on every
     * construction path, from code or from XML with attributes.
     */
    public PersonInfoHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initView();
    }

    private void initView() {
        // Inflating with this view as root attaches the layout's children to this LinearLayout,
        // which is why the findViewById calls below find them straight away.
        LayoutInflater.from(mContext).inflate(R.layout.tt_view_person_info_header, this);
        mSubscribeMe = (View) findViewById(R.id.tt_view_person_info_subscribed);
        mSubscribeMeCount = (TextView) findViewById(R.id.tt_view_person_info_subscribed_count);
        mMySubscribedUser = (View) findViewById(R.id.tt_view_person_info_subscribe);
        mMySubscribedUserCount = (TextView) findViewById(R.id.tt_view_person_info_subscribe_count);
        mMyEssay = (View) findViewById(R.id.tt_view_person_info_essay);
        mMyEssayCount = (TextView) findViewById(R.id.tt_view_person_info_essay_count);
        mEvaluation = (View) findViewById(R.id.tt_view_person_info_evaluation);
        mEvaluationRate = (TextView) findViewById(R.id.tt_view_person_info_evaluation_count);
        myAvator = (ImageView) findViewById(R.id.tt_me_user_icon);
        myInfo = (View) findViewById(R.id.fg_user_container);
        name = (TextView) findViewById(R.id.fg_me_nickName);
        mInviteCode = (TextView) findViewById(R.id.fg_me_invite_code);
        mUserStatus = (Button) findViewById(R.id.tt_view_person_info_subscribe_status);
        mMore = findViewById(R.id.tt_view_person_info_more);
        mEvaluationCnt = (TextView) findViewById(R.id.tt_view_person_info_evaluation_title);
        mInviteFriends = (ImageView) findViewById(R.id.tt_view_person_info_invite_friends);
        // The avatar and user-container listeners are set in initData instead, so those two react
        // only once data exists.
        mSubscribeMe.setOnClickListener(this);
        mMySubscribedUser.setOnClickListener(this);
        mEvaluation.setOnClickListener(this);
        mMyEssay.setOnClickListener(this);
        mInviteFriends.setOnClickListener(this);
    }

    /**
     * Can be called again at any time: each call replaces the stored UserInfo, redraws the header
     * and, for another user's header, installs a new follow listener bound to the new object.
     */
    public void initData(final UserInfo userInfo){
        mUserInfo = userInfo;
        // The default image is set before the image manager is asked for userInfo.icon, so the
        // avatar of a previously shown user is replaced at once.
        myAvator.setImageResource(R.drawable.tt_default_user_image);
        TTVollyImageManager.getInstant().displayHeadImageView(myAvator, userInfo.icon, R.drawable.tt_default_user_image, false,
                R.drawable.tt_default_user_image, false);
        myInfo.setVisibility(View.VISIBLE);
        name.setText(userInfo.nickname);
        myInfo.setOnClickListener(this);
        myAvator.setOnClickListener(this);
        mInviteCode.setText("活动码:" + userInfo.uid);
        if(userInfo.user_extend_info != null){
            // Each counter falls back to "0" when its field is null, so a partly filled extend
            // info never leaves an earlier number on screen.
            if(userInfo.user_extend_info.subscribe_user_num != null){
                mMySubscribedUserCount.setText(userInfo.user_extend_info.subscribe_user_num + "");
            }else{
                mMySubscribedUserCount.setText("0");
            }
            if(userInfo.user_extend_info.be_subscribed_user_num != null){
                mSubscribeMeCount.setText(userInfo.user_extend_info.be_subscribed_user_num + "");
            }else{
                mSubscribeMeCount.setText("0");
            }
            if(userInfo.user_extend_info.public_essay_total_num != null){
                mMyEssayCount.setText(userInfo.user_extend_info.public_essay_total_num + "");
            }else{
                mMyEssayCount.setText("0");
            }
            // Runs only in this branch, so when extended info is missing the follow button and the
            // more and invite controls keep whatever visibility they had.
            initSubscribe(userInfo);
            if(userInfo.user_extend_info.average_evaluation_rate != null){
            }
            if(userInfo.user_extend_info.evaluation_count != null){
                if (userInfo.user_extend_info.evaluation_count > 2000) {
                    mEvaluationRate.setText(userInfo.user_extend_info.evaluation_count + "");
                    mEvaluationCnt.setText("2k条评价");
                }else if(userInfo.user_extend_info.evaluation_count > 1000){
                    mEvaluationCnt.setText("1k条评价");
                }else{
                    mEvaluationCnt.setText(userInfo.user_extend_info.evaluation_count + "条评价");
                }

                mEvaluationRate.setText(userInfo.user_extend_info.evaluation_count + "" );
                mEvaluationCnt.setText("评价");
            }else{
                mEvaluationCnt.setText("评价");
            }
        }else{
            // Without extended info the counters keep their previous text. Details are requested
            // for the uid that was passed in.
            TTMessageInfoManager.getInstant().getUserDetailByProto(userInfo.uid);
        }
    }

    /**
     * Takes effect only through the next initData call, because initSubscribe reads the fragment
     * while filling the header.
     */
    public void setMyFragment(MyFragment fragment){
        mMyFragment = fragment;
    }

    /**
     * Chooses between the own-profile layout (more shown, follow button hidden) and the other-user
     * layout (follow button shown, styled from is_be_subscribed).
     */
    private void initSubscribe(final UserInfo userInfo){
        if(CommonUtil.equal(userInfo.uid,UserCache.getInstant().getLoginUserId())){
            mUserStatus.setVisibility(View.GONE);
            mMore.setVisibility(View.VISIBLE);
            if(mMyFragment != null){
                mInviteFriends.setVisibility(View.VISIBLE);
            }else{
                mInviteFriends.setVisibility(View.GONE);
            }
        }else{
            mInviteFriends.setVisibility(View.GONE);
            mUserStatus.setVisibility(View.VISIBLE);
            mMore.setVisibility(View.GONE);
            // An is_be_subscribed of 0 gets the unfollowed background and the 关注 label; any other
            // value gets 已关注 in grey.
            if(CommonUtil.equal(userInfo.is_be_subscribed,0)){
                mUserStatus.setBackgroundResource(R.drawable.tt_user_subscribe_info);
                mUserStatus.setTextColor(getResources().getColor(R.color.login_type));
                mUserStatus.setText("关注");
            }else{
                mUserStatus.setText("已关注");
                mUserStatus.setBackgroundResource(R.drawable.tt_user_subscribed_info);
                mUserStatus.setTextColor(getResources().getColor(R.color.gray_c7));
            }
            // A new listener replaces the previous one on each call and captures this call's
            // userInfo, so a click acts on the state that was last rendered.
            mUserStatus.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A login user id of 0 counts as signed out, so the click goes to login and no
                    // request is sent.
                    if(UserCache.getInstant().getLoginUserId() == 0){
                        IMUIHelper.jumpToLogin(mContext);
                    }else{
                        // Operation 1 is sent when is_be_subscribed is 0 and operation 2
                        // otherwise; for example, a button showing 关注 sends 1 and one showing 已关注
                        // sends 2.
                        int operationType = 1;
                        if(CommonUtil.equal(userInfo.is_be_subscribed,0)){
                            operationType = 1;
                        }else{
                            operationType = 2;
                        }
                        TTSwapShopManager.getInstant().userOperationSubscribeUser(operationType, userInfo.uid, new IMUIHelper.ObtainCallBack() {
                            @Override
                            public void callback(final int result, final String resultString) {
                                // post() runs the result handling on the view's UI thread,
                                // whatever thread delivers the callback, because the branch below
                                // changes views.
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A result of 0 counts as success: the flag is flipped (0
                                        // becomes 1, any other value becomes 0) and initData
                                        // redraws from the rebuilt UserInfo, which also installs a
                                        // listener for the new state; any other result shows
                                        // resultString as a toast.
                                        if(result == 0){
                                            int subscribe = 0;
                                            if(CommonUtil.equal(userInfo.is_be_subscribed,0)){
                                                subscribe = 1;
                                            }
                                            UserInfo newUserInfo = userInfo.newBuilder().is_be_subscribed(subscribe) .build();
                                            initData(newUserInfo);
                                        }else{
                                            IMUIHelper.showToast(mContext, resultString);
                                        }
                                    }
                                });
                            }
                        });
                    }
                }
            });

        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Every branch reads mUserInfo, so taps that come before initData do nothing.
        if(mUserInfo != null){
            // Both counter tiles open the same list activity and differ only in request_type: 1
            // for the tt_view_person_info_subscribe tile and 2 for the
            // tt_view_person_info_subscribed tile.
            if(R.id.tt_view_person_info_subscribe == id){
                Intent intent = new Intent(mContext, UserSubscribeActivity.class);
                intent.putExtra("request_type", 1);
                intent.putExtra("uid", mUserInfo.uid);
                mContext.startActivity(intent);
            }else if(R.id.tt_view_person_info_subscribed == id){
                Intent intent = new Intent(mContext, UserSubscribeActivity.class);
                intent.putExtra("request_type", 2);
                intent.putExtra("uid", mUserInfo.uid);
                mContext.startActivity(intent);
            }else if(R.id.tt_view_person_info_essay == id){
                Intent intent = new Intent(mContext, UserEssayActivity.class);
                intent.putExtra("uid", mUserInfo.uid);
                mContext.startActivity(intent);
            }else if(R.id.tt_view_person_info_evaluation == id){
                Intent intent = new Intent(mContext, UserEvaluationActivity.class);
                intent.putExtra("uid", mUserInfo.uid);
                mContext.startActivity(intent);
            }else if(R.id.tt_me_user_icon == id ||R.id.fg_user_container == id){
                if(UserCache.getInstant().getLoginUserId() == mUserInfo.uid){
                    Intent intent = new Intent(mContext, UserInfoAcitivity.class);
                    intent.putExtra("uid", mUserInfo.uid);
                    mContext.startActivity(intent);
                }
            }else if(R.id.tt_view_person_info_invite_friends == id){
                // The invite button opens SignInActivity only when IMUIHelper.isLogin returns
                // true.
                if(IMUIHelper.isLogin(mContext)){
                    Intent intent = new Intent(mContext, SignInActivity.class);
                    mContext.startActivity(intent);
                }

            }
        }
    }
}
