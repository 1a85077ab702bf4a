/*
 * Loads image files from local paths into ImageViews through an LruCache backed by background
 * decoding. displayImage records the path as the view's tag, then posts a cached bitmap to
 * uiHandler or queues an ImageLoader2LoadRunnable. addTask adds to taskQueue and signals
 * pollingHandler, and getTask removes work from the head or tail depending on the queue type.
 * decodeSampledBitmap sizes the decode to the target width and height via inSampleSize. The single
 * instance is built on the first getInstance call, and the arguments of later calls have no
 * effect.
 */
package com.briratro.lzn.core.display.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.LruCache;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

/**
 * 图片加载类
 */
public class ImageLoader2 {
	private static ImageLoader2 instance;
	/**
	 * 图片缓存的核心对象
	 */
	private LruCache<String, Bitmap> memoryCache;
	/**
	 * 线程池
	 */
	ExecutorService threadPool;
	/**
	 * 线程池的线程数量，默认为1
	 */
	private int threadCount = 1;
	/**
	 * 队列的调度方式
	 */
	private Type type = Type.LIFO;
	/**
	 * 任务队列
	 */
	private LinkedList<Runnable> taskQueue;
	/**
	 * 后台轮询线程
	 */
	private Thread pollingThread;
	/**
	 * 后台轮询的Handler
	 */
	Handler pollingHandler;
	/**
	 * 运行在UI thread的Handler，用于为ImageView设置图片
	 */
	Handler uiHandler;
	/**
	 * 控制线程池并发数量的信号量
	 */
	volatile Semaphore poolSemaphore;
	/**
	 * 用来预防pollingHandler未初始化完成
	 */
	volatile Semaphore loopSemaphore = new Semaphore(0);

	public static enum Type {
		FIFO, LIFO
	}

	/**
	 * Double-checked lazy creation; threadCount and type matter only on the call that builds the
	 * instance.
	 */
	public static ImageLoader2 getInstance(int threadCount, Type type) {
		if (instance == null) {
			synchronized (ImageLoader2.class) {
				if (instance == null) {
					instance = new ImageLoader2(threadCount, type);
				}
			}
		}
		return instance;
	}

	private ImageLoader2(int threadCount, Type type) {
		init(threadCount, type);
	}

	private void init(int threadCount, Type type) {
		// 通过后台任务，操作任务队列
		pollingThread = new ImageLoader2Thread(this);
		pollingThread.start();

		// 获得进程可用的最大内存
		int maxMemory = (int) Runtime.getRuntime().maxMemory();
		// The cache gets one eighth of the heap limit; e.g. maxMemory 268435456 yields 33554432.
		int cacheSize = maxMemory / 8;

		memoryCache = new BitmapLruCache(ImageLoader2.this, cacheSize);

		// 创建线程池
		threadPool = Executors.newFixedThreadPool(threadCount);
		// Permit count equals the pool's thread count.
		poolSemaphore = new Semaphore(threadCount);
		taskQueue = new LinkedList<Runnable>();
		// When type is null, LIFO is used.
		this.type = type == null ? Type.LIFO : type;
	}

	public void displayImage(String url, ImageView imageView) {
		// Tagging happens before any lookup, so the tag always reflects the latest url asked for
		// on this view.
		imageView.setTag(url);
		// Built lazily on the first display request and kept for later ones.
		if (uiHandler == null) {
			uiHandler = new ImageLoader2DisplayHandler(ImageLoader2.this);
		}

		// 去获取图片
		Bitmap bitmap = getBitmapFromCache(url);

		// Even when cached, the bitmap goes to the view by way of an ImageLoader2Message on
		// uiHandler.
		if (bitmap != null) {
			ImageLoader2Message holder = new ImageLoader2Message(ImageLoader2.this);
			holder.bitmap = bitmap;
			holder.imageView = imageView;
			holder.url = url;
			Message message = Message.obtain();
			message.obj = holder;
			uiHandler.sendMessage(message);
		} else {
			addTask(new ImageLoader2LoadRunnable(ImageLoader2.this, imageView, url));
		}
	}

	Bitmap getBitmapFromCache(String url) {
		return memoryCache.get(url);
	}

	private synchronized void addTask(Runnable runnable) {
		try {
			// 等待pollingHandler初始化完成
			if (pollingHandler == null) {
				// With zero initial permits, this waits for a release from another thread, and
				// only when pollingHandler has not been set yet.
				loopSemaphore.acquire();
			}
		} catch (InterruptedException e) {
		}
		taskQueue.add(runnable);
		// One message is sent per runnable added.
		pollingHandler.sendEmptyMessage(272);
	}

	/**
	 * 往缓存中添加一张图片
	 */
	void addBitmapToCache(String key, Bitmap bitmap) {
		// First write wins: a key already present keeps its bitmap, and null bitmaps never reach
		// LruCache.put, which would reject them.
		if (getBitmapFromCache(key) == null) {
			if (bitmap != null)
				memoryCache.put(key, bitmap);
		}
	}

	/**
	 * 从任务队列取出一个任务
	 */
	final synchronized Runnable getTask() {

		// FIFO takes from the head (oldest) and LIFO from the tail (newest); an empty queue makes
		// either removal throw NoSuchElementException.
		if (type == Type.FIFO) {
			return taskQueue.removeFirst();
		} else if (type == Type.LIFO) {
			return taskQueue.removeLast();
		}
		return null;
	}

	/**
	 * 从路径中获取到压缩后的bitmap
	 */
	Bitmap decodeSampledBitmap(String pathName, int width, int height) {
		Bitmap bitmap = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// This bounds-only pass fills outWidth and outHeight without allocating pixel memory.
		BitmapFactory.decodeFile(pathName, options);

		// 计算inSampleSize值
		options.inSampleSize = calculateInSampleSize(options, width, height);
		options.inPreferredConfig = Bitmap.Config.RGB_565;

		options.inJustDecodeBounds = false;
		options.inPurgeable = true; // 内存不足时可被回收
		options.inInputShareable = true;

		File file = new File(pathName);
		FileInputStream inputStream = null;
		try {
			// Decodes through the stream's file descriptor; any exception is printed, and null is
			// returned.
			inputStream = new FileInputStream(file);
			if (inputStream != null)
				bitmap = BitmapFactory.decodeFileDescriptor(inputStream.getFD(), null, options);

		} catch (Exception e) {
			e.printStackTrace();

		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (Exception e) {
				}
			}
		}

		return bitmap;
	}

	/**
	 * 根据需求的宽和高计算inSampleSize
	 *
	 */
	private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

		int width = options.outWidth;
		int height = options.outHeight;
		int inSampleSize = 1;

		// Both dimensions must exceed the target before any sampling: 3000x2000 against 500x500
		// gives round(6.0)=6 and round(4.0)=4, so 6; if either side fits, the result is 1.
		if (width > reqWidth && height > reqHeight) {
			int widthRadio = Math.round(width * 1.0f / reqWidth);
			int heightRadio = Math.round(height * 1.0f / reqHeight);
			inSampleSize = Math.max(widthRadio, heightRadio);
		}

		return inSampleSize;
	}

	/**
	 * 根据ImageView获得适当的压缩的宽和高
	 *
	 */
	ImageLoader2Size getImageSize(ImageView imageView) {
		ImageLoader2Size size = new ImageLoader2Size(this);
		DisplayMetrics displayMetrics = imageView.getContext().getResources().getDisplayMetrics();// 屏幕的参数信息

		ViewGroup.LayoutParams lp = imageView.getLayoutParams();

		// wrap_content时不采用控件当前的尺寸
		int width = lp.width == ViewGroup.LayoutParams.WRAP_CONTENT ? 0 : imageView.getWidth();
		if (width <= 0)
			width = lp.width;
		if (width <= 0)
			width = getMaxFieldValue(imageView, "mMaxWidth");
		if (width <= 0)
			width = displayMetrics.widthPixels;

		// Height is resolved by the same chain.
		int height = lp.height == ViewGroup.LayoutParams.WRAP_CONTENT ? 0 : imageView.getHeight();
		if (height <= 0)
			height = lp.height;
		if (height <= 0)
			height = getMaxFieldValue(imageView, "mMaxHeight");
		if (height <= 0)
			height = displayMetrics.heightPixels;

		size.width = width;
		size.height = height;
		return size;
	}

	/**
	 * 从ImageView中通过反射获取相应的字段值
	 *
	 */
	private static int getMaxFieldValue(Object object, String fieldName) {
		int fieldValue = 0;
		try {
			// Looks up the private field on ImageView itself; a missing field or any access error
			// leaves 0.
			Field field = ImageView.class.getDeclaredField(fieldName);
			field.setAccessible(true);// 设置可访问
			int fieldWidth = (Integer) field.get(object);
			// 过滤不合法的数值
			if (fieldWidth > 0 && fieldWidth < Integer.MAX_VALUE) {
				// Only a value above 0 and below Integer.MAX_VALUE replaces the 0 default.
				fieldValue = fieldWidth;
				Log.e("TAG", fieldValue + "");
			}
		} catch (Exception e) {
		}
		return fieldValue;
	}

}
