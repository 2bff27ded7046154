/*
 * Stores Serializable objects as files under the app cache directory, one file per key named from
 * the key's hash. put writes them with Java serialization and getAsObject reads them back, with
 * failures turned into a deleted file or a null result. Instances are shared per directory path
 * through a synchronized map, so repeated get calls for the same cache directory return the same
 * object.
 */
package com.sollevik.dxyz.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 本地缓存：把可序列化的对象按key存到应用缓存目录下的ACache文件夹
 */
public class ACache {

    /**
     * Keyed by absolute directory path. Entries are added and never removed.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<String, ACache>();

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static ACache get(Context context) {
        // The directory is not created here; put creates it on the first write.
        File dir = new File(context.getCacheDir(), "ACache");
        synchronized (INSTANCES) {
            ACache cache = INSTANCES.get(dir.getAbsolutePath());
            if (cache == null) {
                cache = new ACache(dir);
                INSTANCES.put(dir.getAbsolutePath(), cache);
            }
            return cache;
        }
    }

    /**
     * 保存对象，value为null时删除该key
     */
    public void put(String key, Serializable value) {
        File file = newFile(key);
        if (value == null) {
            // Deleting a file that does not exist just returns false, so clearing a missing key is
            // harmless.
            file.delete();
            return;
        }
        if (!cacheDir.exists()) {
            // The directory has to exist before FileOutputStream can open a file inside it.
            cacheDir.mkdirs();
        }
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(new FileOutputStream(file));
            oos.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
            // A failed write removes the partly written file, so a later read finds no entry
            // instead of truncated data.
            file.delete();
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * 读取对象，没有缓存或读取失败时返回null
     */
    public Object getAsObject(String key) {
        File file = newFile(key);
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(new FileInputStream(file));
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            // Any read failure, such as corrupt data or a changed class, returns null, the same as
            // a missing entry.
            return null;
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    private File newFile(String key) {
        // The file name is the decimal hashCode of the key, such as "-1234". The key must not be
        // null, because hashCode is called on it.
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }
}
