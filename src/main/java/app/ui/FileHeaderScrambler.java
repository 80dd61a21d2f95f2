/*
 * Reversibly scrambles the first bytes of a file in place with XOR, so a second call with the same
 * key restores them. The apply methods substitute a fixed default key when the key is null or
 * empty, then delegate to xorFileHeader or xorPathHeader. Those map at most the first 28 bytes
 * read-write, XOR them in place and force the change to disk. One shared instance is reached
 * through getInstance.
 */
package app.ui;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import logging.Logger2;

public final class FileHeaderScrambler {
    public static FileHeaderScrambler instance;

    /**
     * Returns true once xorFileHeader has been called, even if it found no file. It returns false
     * only when an exception escapes, which is then logged and printed.
     */
    public final boolean applyKeyToFile(File file, String key) {
        try {
            boolean keyMissing = AppUtils.isNullOrEmpty(key);
            String key2 = "abcdefg";
            if (keyMissing) {
                key = "abcdefg";
            }
            // By this point key is non-empty, so key2 always ends up equal to it.
            if (!AppUtils.isNullOrEmpty(key)) {
                key2 = key;
            }
            xorFileHeader(file, key2);
            return true;
        } catch (Exception e) {
            Logger2.log(e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same as applyKeyToFile but starts from a path string; its result likewise ignores whether
     * the file existed.
     */
    public final boolean applyKeyToPath(String path, String key) {
        try {
            if (AppUtils.isNullOrEmpty(key)) {
                key = "abcdefg";
            }
            xorPathHeader(path, key);
            return true;
        } catch (Exception e) {
            Logger2.log(e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Unlike applyKeyToPath, this returns xorPathHeader's own result, so a missing file or an I/O
     * failure yields false.
     */
    public final boolean applyKeyToPathChecked(String path, String key) {
        try {
            if (AppUtils.isNullOrEmpty(key)) {
                key = "abcdefg";
            }
            return xorPathHeader(path, key);
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
    }

    /**
     * Returns true after the bytes are written, and false when the file does not exist or an
     * exception occurs. Because XOR undoes itself, running it again with the same key restores the
     * original bytes.
     */
    public final boolean xorFileHeader(File file, String key) {
        try {
            if (file.exists()) {
                RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
                long length = randomAccessFile.length();
                // Caps the mapped region at 28 bytes and maps shorter files whole. Example: a
                // 10-byte file gives limit 10; an empty file gives 0, so the loop does nothing.
                int limit = length >= 28 ? 28 : (int) length;
                FileChannel channel = randomAccessFile.getChannel();
                MappedByteBuffer map = channel.map(FileChannel.MapMode.READ_WRITE, 0L, limit);
                // bytes covered by the key are XORed with it, the rest with their own index
                for (int i2 = 0; i2 < limit; i2++) {
                    byte value = (byte) (map.get(i2) ^ i2);
                    // Example: with a 7-character key, indices 0 to 6 use the key, and byte 10
                    // becomes its own value XOR 10.
                    if (i2 <= key.length() - 1) {
                        // The byte cast keeps only the low 8 bits of the char, so a key char above
                        // 255 acts as its low byte.
                        value = (byte) (map.get(i2) ^ key.charAt(i2));
                    }
                    map.put(i2, value);
                }
                // force writes the mapped changes to storage before the channel and the file are
                // closed.
                map.force();
                map.clear();
                channel.close();
                randomAccessFile.close();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same transformation as xorFileHeader, starting from a path; the operand order inside each
     * XOR makes no difference to the result.
     */
    public final boolean xorPathHeader(String path, String key) {
        try {
            File file = new File(path);
            if (file.exists()) {
                RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
                long length = randomAccessFile.length();
                int limit = length >= 28 ? 28 : (int) length;
                FileChannel channel = randomAccessFile.getChannel();
                MappedByteBuffer map = channel.map(FileChannel.MapMode.READ_WRITE, 0L, limit);
                for (int i2 = 0; i2 < limit; i2++) {
                    byte value = (byte) (i2 ^ map.get(i2));
                    if (i2 <= key.length() - 1) {
                        value = (byte) (key.charAt(i2) ^ map.get(i2));
                    }
                    map.put(i2, value);
                }
                map.force();
                map.clear();
                channel.close();
                randomAccessFile.close();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The class lock ensures that concurrent first calls create a single instance.
     */
    public static FileHeaderScrambler getInstance() {
        synchronized (FileHeaderScrambler.class) {
            if (instance == null) {
                instance = new FileHeaderScrambler();
            }
        }
        return instance;
    }
}
