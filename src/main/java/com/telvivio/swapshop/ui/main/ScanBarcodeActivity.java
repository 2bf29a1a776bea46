/*
 * Opens the camera to scan a code and returns the decoded text to the caller. The layout places a
 * ZBarView in the base content area. The lifecycle methods start, show, stop and destroy the
 * camera and scan box in step with the activity, and the delegate callbacks close the screen. A
 * non-empty result goes back as the "result" extra with RESULT_OK. An empty result or a camera
 * failure shows a toast and finishes without setting a result.
 */
package com.telvivio.swapshop.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

public class ScanBarcodeActivity extends BaseActivity implements QRCodeView.Delegate {
    // 用于展示拍摄界面和扫描结果
    private QRCodeView scanView;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.top_left_container == id) {
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera is opened before scanning starts, and both happen in onStart, paired with
        // stopCamera in onStop, so the camera is held only while the screen is visible.
        scanView.startCamera();
        scanView.startSpot();
    }

    @Override
    protected void onStop() {
        // 关闭摄像头预览，并且隐藏扫描框
        scanView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        scanView.showScanRect();
    }

    @Override
    protected void onDestroy() {
        // 销毁二维码扫描控件
        scanView.onDestroy();
        // The scan view is destroyed before the base teardown runs.
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // 返回扫描的结果
        if(result.equals("")){
            IMUIHelper.showToast(ScanBarcodeActivity.this,"扫描失败！");
        }else{
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("result", result);
            intent.putExtras(bundle);
            // setResult must come before finish below, or the caller would not see the result.
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        IMUIHelper.showToast(ScanBarcodeActivity.this,"不能打开相机");
        finish();
    }

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        // The base header views are removed and replaced with a HeaderView whose left side closes
        // the screen.
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftText(getResources().getString(R.string.back));
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("扫一扫");
    }

    @Override
    protected void initLayout() {
        // Keeps the screen on while the camera preview is running.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        LayoutInflater.from(ScanBarcodeActivity.this).inflate(R.layout.tt_activity_scan_barcode, mContentLayout);

        scanView = (ZBarView) findViewById(R.id.tt_scan_view);
        // The delegate has to be set here, before onStart starts scanning, so results and camera
        // errors reach this activity.
        scanView.setDelegate(this);
    }

    @Override
    public void onIMServiceConnected() {

    }
}
