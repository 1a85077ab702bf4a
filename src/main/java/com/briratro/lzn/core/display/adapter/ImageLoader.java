/*
 * Loads local image files into ImageViews, downsampled to each view's size, with an in-memory
 * LruCache in front. displayImage tags the view with its path and either posts a cache hit to
 * uiHandler or queues a load runnable. addTask appends to taskQueue and signals pollingHandler,
 * and getTask hands queued runnables out in FIFO or LIFO order. Decoding reads the file bounds
 * first, picks an inSampleSize from the target size, then decodes at RGB_565. One process-wide
 * instance is created lazily, and its settings are fixed at that first creation.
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
 *
 */
public class ImageLoader {
	private static ImageLoader instance;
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
	 * Double-checked creation with one thread and LIFO order; once an instance exists it is
	 * returned unchanged.
	 */
	public static ImageLoader getInstance() {
		if (instance == null) {
			synchronized (ImageLoader.class) {
				if (instance == null) {
					instance = new ImageLoader(1, Type.LIFO);
				}
			}
		}
		return instance;
	}

	/**
	 * threadCount and type only take effect if this call creates the instance; later calls get the
	 * existing one whatever they pass.
	 */
	public static ImageLoader getInstance(int threadCount, Type type) {
		if (instance == null) {
			synchronized (ImageLoader.class) {
				if (instance == null) {
					instance = new ImageLoader(threadCount, type);
				}
			}
		}
		return instance;
	}

	private ImageLoader(int threadCount, Type type) {
		init(threadCount, type);
	}

	private void init(int threadCount, Type type) {
		// 通过后台任务，操作任务队列
		pollingThread = new ImageLoaderThread(this);
		pollingThread.start();

		// 获得进程可用的最大内存
		int maxMemory = (int) Runtime.getRuntime().maxMemory();
		// The cache budget is one sixteenth of the heap limit; e.g. a maxMemory of 268435456 gives
		// 16777216.
		int cacheSize = maxMemory / 16;

		memoryCache = new BitmapLruCache(ImageLoader.this, cacheSize);

		// 创建线程池
		threadPool = Executors.newFixedThreadPool(threadCount);
		// The semaphore gets as many permits as the pool has threads.
		poolSemaphore = new Semaphore(threadCount);
		taskQueue = new LinkedList<Runnable>();
		// A null type falls back to LIFO.
		this.type = type == null ? Type.LIFO : type;
	}

	public void displayImage(String url, ImageView imageView) {
		// The tag is overwritten on every call, so it holds the most recent url requested for this
		// view.
		imageView.setTag(url);
		// uiHandler is created on the first call and reused afterwards.
		if (uiHandler == null) {
			uiHandler = new ImageDisplayHandler(ImageLoader.this);
		}

		// 去获取图片
		Bitmap bitmap = getBitmapFromCache(url);

		// A cache hit is still delivered through uiHandler as an ImageMessage rather than set on
		// the view here.
		if (bitmap != null) {
			ImageMessage holder = new ImageMessage(ImageLoader.this);
			holder.bitmap = bitmap;
			holder.imageView = imageView;
			holder.url = url;
			Message message = Message.obtain();
			message.obj = holder;
			uiHandler.sendMessage(message);
		} else {
			addTask(new ImageLoadRunnable(ImageLoader.this, imageView, url));
		}
	}

	Bitmap getBitmapFromCache(String url) {
		return memoryCache.get(url);
	}

	private synchronized void addTask(Runnable runnable) {
		try {
			// 等待pollingHandler初始化完成
			if (pollingHandler == null) {
				// loopSemaphore starts with zero permits, so this blocks until another thread
				// releases one; it is only taken while pollingHandler is null.
				loopSemaphore.acquire();
			}
		} catch (InterruptedException e) {
		}
		taskQueue.add(runnable);
		// Each queued runnable is matched by one message to pollingHandler.
		pollingHandler.sendEmptyMessage(272);
	}

	/**
	 * 往缓存中添加一张图片
	 */
	void addBitmapToCache(String key, Bitmap bitmap) {
		// An existing entry is never replaced, and a null bitmap from a failed decode is skipped,
		// since LruCache.put rejects null values.
		if (getBitmapFromCache(key) == null) {
			if (bitmap != null)
				memoryCache.put(key, bitmap);
		}
	}

	/**
	 * 从任务队列取出一个任务
	 */
	final synchronized Runnable getTask() {

		// FIFO serves the oldest request and LIFO the newest, so with LIFO the latest requested
		// views load first. On an empty queue both removals throw NoSuchElementException.
		if (type == Type.FIFO) {
			return taskQueue.removeFirst();
		} else if (type == Type.LIFO) {
			return taskQueue.removeLast();
		}
		return null;
	}

	public Bitmap loadBitmap(String url, int width, int height) {

		Bitmap bitmap = getBitmapFromCache(url);
		if (bitmap == null) {

			// When decoding fails this returns null and nothing is cached.
			bitmap = decodeSampledBitmap(url, width, height);
			addBitmapToCache(url, bitmap);
		}
		return bitmap;
	}

	/**
	 * 从路径中获取到压缩后的bitmap
	 */
	final Bitmap decodeSampledBitmap(String pathName, int width, int height) {
		Bitmap bitmap = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// With inJustDecodeBounds set, this pass allocates no pixels and only fills outWidth and
		// outHeight.
		BitmapFactory.decodeFile(pathName, options);

		// 计算inSampleSize值
		options.inSampleSize = calculateInSampleSize(options, width, height);
		// RGB_565 stores two bytes per pixel.
		options.inPreferredConfig = Bitmap.Config.RGB_565;

		options.inJustDecodeBounds = false;

		options.inPurgeable = true; // 内存不足时可被回收
		options.inInputShareable = true;

		File file = new File(pathName);
		FileInputStream inputStream = null;
		try {
			// The real decode reads the file's descriptor; any exception is printed and the method
			// returns null.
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

		// Downsampling only happens when both sides exceed the request: 4000x3000 into 1000x1000
		// gives round(4.0)=4 and round(3.0)=3, so 4. A 4000x800 image stays at 1.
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
	ImageSize getImageSize(ImageView imageView) {
		ImageSize size = new ImageSize(this);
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


		// Height follows the same fallback order as width.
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
			// Reads the private ImageView field by reflection; any failure, including a missing
			// field, yields 0.
			Field field = ImageView.class.getDeclaredField(fieldName);
			field.setAccessible(true);// 设置可访问
			int fieldWidth = (Integer) field.get(object);
			// 过滤不合法的数值
			if (fieldWidth > 0 && fieldWidth < Integer.MAX_VALUE) {
				// Only values strictly between 0 and Integer.MAX_VALUE are accepted; anything else
				// leaves 0.
				fieldValue = fieldWidth;
				Log.e("TAG", fieldValue + "");
			}
		} catch (Exception e) {
		}
		return fieldValue;
	}

}
