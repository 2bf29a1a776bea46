/*
 * Compresses each selected photo, names the compressed bytes by their uppercase MD5 and saves them
 * into two directories chosen by the type given at construction. doInBackground expects three
 * arguments in order: the PhotoModel list, a Context and a Handler. Type 1 uses compressBitmap
 * with separate small and big directories. Type 2 uses compressTweetBitmaps with the tweet
 * directory for both. On the first failed compression it sends message 2004 with the MD5s gathered
 * so far and returns null. Otherwise it sends 2002 with all MD5s and returns the saved paths. Any
 * other type saves nothing and sends 2002 with an empty list.
 */
package com.telvivio.swapshop.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.telvivio.swapshop.photoselector.model.PhotoModel;
import com.telvivio.swapshop.util.FileUtil;
import com.telvivio.swapshop.util.Log;
import com.telvivio.swapshop.util.Md5Helper;
import com.telvivio.swapshop.util.PicUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DealPicTask extends AsyncTask<Object, Integer, List<String>> {
	/**
	 * 压缩的图片得存放目录
	 */
	private String savePath;
	/**
	 * For any type other than 1 this equals savePath, so the second save writes to the same file
	 * as the first.
	 */
	private String bigSavePath;
	private int dealType;

	public DealPicTask(int type, Context ctx) {
		this.dealType=type;
		if (type == 1) {
			savePath = FileUtil.getPicFilePath(ctx);
			bigSavePath = FileUtil.getBigImageFilePath(ctx);
		} else {
			savePath = FileUtil.getTweetImageFilePath(ctx);
			bigSavePath = FileUtil.getTweetImageFilePath(ctx);
		}
	}

	@SuppressLint("DefaultLocale")
	@Override
	protected List<String> doInBackground(Object... params) {

		// These casts depend on the argument order; a wrong order fails with ClassCastException
		// here.
		List<PhotoModel> models=(List<PhotoModel>) params[0];
		Context ctx=(Context) params[1];
		Handler msgHandler=(Handler) params[2];
		List<String> path=new ArrayList<String>();
		List<String> md5List=new ArrayList<String>();
		
		for (PhotoModel photoModel : models) {
			PicUtil picUtil=new PicUtil();
			File file=null;
			if(dealType==1){
				byte[] sPicContent=picUtil.compressBitmap(photoModel.getOriginalPath());
				if(sPicContent!=null){
					String fileMd5=Md5Helper.encode(sPicContent);
					fileMd5=fileMd5.toUpperCase();
					// The file name is the content hash, for example savePath followed by the 32
					// uppercase hex digits, so identical compressed images map to the same file.
					String smallPicSavePath=savePath+fileMd5;
					String bigPicSavePath=bigSavePath+fileMd5;
					file=new File(smallPicSavePath);
					Log.i("DealPic#savePath:"+file);
					picUtil.savePic(smallPicSavePath, sPicContent, ctx);
					picUtil.savePic(bigPicSavePath, sPicContent, ctx);
					// The MD5 is recomputed from the saved file only so it can be logged next to
					// the byte hash.
					String fileString=Md5Helper.getFileMD5String(file);
					Log.i("byte md5 = "+fileMd5+",file md5 = "+fileString);
					path.add(smallPicSavePath);
					md5List.add(fileMd5);
				}else{
					// Files saved for earlier photos in this run stay on disk when a later photo
					// fails.
					path=null;
					Message msg=msgHandler.obtainMessage();
					msg.what=2004;
					msg.obj=md5List;
					msgHandler.sendMessage(msg);
					return path;
				}
			}else if(dealType==2){//动态
				byte[] sPicContent=picUtil.compressTweetBitmaps(photoModel.getOriginalPath());
				if(sPicContent!=null){
					String fileMd5=Md5Helper.encode(sPicContent);
					fileMd5=fileMd5.toUpperCase();
					String smallPicSavePath=savePath+fileMd5;
					String bigPicSavePath=bigSavePath+fileMd5;
					file=new File(smallPicSavePath);
					Log.i("DealPic#savePath:"+file);
					picUtil.savePic(smallPicSavePath, sPicContent, ctx);
					picUtil.savePic(bigPicSavePath, sPicContent, ctx);
					String fileString=Md5Helper.getFileMD5String(file);
					Log.i("byte md5 = "+fileMd5+",file md5 = "+fileString);
					path.add(smallPicSavePath);
					md5List.add(fileMd5);
				}else{
					path=null;
					Message msg=msgHandler.obtainMessage();
					msg.what=2004;
					msg.obj=md5List;
					msgHandler.sendMessage(msg);
					return path;
				}
			}
		}
		// Reached only when every photo compressed; the Handler delivers the message on its own
		// thread even though it is sent from the background.
		Message msg=msgHandler.obtainMessage();
		msg.what=2002;
		msg.obj=md5List;
		msgHandler.sendMessage(msg);
		
		// Entries here line up index for index with md5List.
		return path;
	}

}
