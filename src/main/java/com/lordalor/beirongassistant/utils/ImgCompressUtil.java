/*
 * Shrinks bitmaps in two stages. The image is encoded to JPEG and only its bounds are decoded to
 * read its size. An integer sample size is chosen from the larger side against the given limit,
 * and the bytes are decoded again at that size. zipPic then hands the result to compressImage,
 * which lowers JPEG quality until the encoding fits the kilobyte limit.
 */
package com.lordalor.beirongassistant.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class ImgCompressUtil{

	public static Bitmap zipPic(Bitmap image, float ww, float hh, int kb) {

		Bitmap bitmap = null;

		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		newOpts.inJustDecodeBounds = true;//只读边,不读内容
		newOpts.inPurgeable = true;// 允许可清除
		newOpts.inInputShareable = true;// 以上options的两个属性必须联合使用才会有用

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		byte[] values = baos.toByteArray();
		// A bounds-only decode fills outWidth and outHeight without building pixels.
		BitmapFactory.decodeByteArray(values, 0, values.length, newOpts);// 此时返回值bitmap为空

		//重新赋值
		newOpts.inJustDecodeBounds = false;//将读图关闭
		int w = newOpts.outWidth;
		int h = newOpts.outHeight;

		/**下面是按 图片的原始大小 和 压缩过后的大小的   比例*/
		int size = 0; //size=1表示不缩放
		if (w > h && w > ww) {//如果宽度大的话根据宽度固定大小缩放
			// For example, 3000x2000 with ww 800 gives 3000 / 800 = 3.75, truncated to a sample
			// size of 3; a square image takes the height branch.
			size = (int) (newOpts.outWidth / ww);
		} else if (w <= h && h > hh) {//如果高度高的话根据高度固定大小缩放
			size = (int) (newOpts.outHeight / hh);
		}
		// An image already within the limits leaves size at 0 or gives a ratio below 1, so it
		// decodes at full size.
		if (size <= 0){//如果都没查到，开始按默认1计算
			size = 1;
		}
		newOpts.inSampleSize = size;//设置缩放比例

		bitmap = BitmapFactory.decodeByteArray(values, 0, values.length, newOpts);
		return compressImage(bitmap, kb);//压缩好比例大小后再进行质量压缩
	}


	/**
	 * 对bitmap图片 压缩质量
	 *
	 * @param image
	 * @param kb 最大多少kb开始压缩
	 * @return
	 */
	public static Bitmap compressImage(Bitmap image, int kb) {

		int options = 100;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.JPEG, options, baos);
		int length = baos.toByteArray().length;
		// Whole kilobytes are compared, so 100.9 KB passes a limit of 100; quality falls by 10 per
		// pass, and the last try is quality 0.
		while (length / 1024 > kb && options >= 0) {
			baos.reset();
			image.compress(Bitmap.CompressFormat.JPEG, options, baos);
			options -= 10;
			length = baos.toByteArray().length;
		}
		ByteArrayInputStream swapStream = new ByteArrayInputStream(baos.toByteArray());
		// Returns the last encoding decoded again; the kb limit applies to the JPEG bytes, not to
		// the returned Bitmap.
		return BitmapFactory.decodeStream(swapStream, null, null);
	}






	/**
	 * 按比例 宽 高 缩放图片，但是图片大小不压缩，只压缩图片宽度高度
	 *
	 * @param image
	 * @param ww 最大宽度
	 * @param hh 最大高度
	 * @return
	 */
	public static Bitmap zipPicWithoutCompress(Bitmap image, float ww, float hh) {
		Bitmap bitmap = null;

		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		newOpts.inJustDecodeBounds = true;//只读边,不读内容
		newOpts.inPurgeable = true;// 允许可清除
		newOpts.inInputShareable = true;// 以上options的两个属性必须联合使用才会有用

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		byte[] values = baos.toByteArray();
		BitmapFactory.decodeByteArray(values, 0, values.length, newOpts);// 此时只读取图片尺寸

		//重新赋值
		newOpts.inJustDecodeBounds = false;//开启读图模式
		int w = newOpts.outWidth;
		int h = newOpts.outHeight;
		int size = 0;
		if (w > h && w > ww) {//如果宽度大的话根据宽度固定大小缩放
			size = (int) (newOpts.outWidth / ww);
		} else if (w <= h && h > hh) {//如果高度高的话根据高度固定大小缩放
			size = (int) (newOpts.outHeight / hh);
		}
		if (size <= 0){//如果都没查到，开始按默认1计算
			size = 1;
		}
		newOpts.inSampleSize = size;//设置缩放比例


		bitmap = BitmapFactory.decodeByteArray(values, 0, values.length, newOpts);


		return bitmap;
	}
}
