/*
 * Disk cache for animation files loaded over the network, kept in a lottie_network_cache folder
 * inside the app cache directory. cacheFileName turns a key and file type into a file name, and
 * findCachedFile probes the JSON, ZIP and GZIP names in that order. writeToCache copies a stream
 * into a file whose name carries a .temp marker, so findCachedFile, which asks for names without
 * the marker, does not return it.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class LottieNetworkCache {
    public final ContextHolder owner;

    public LottieNetworkCache(ContextHolder lottieDrawable) {
        this.owner = lottieDrawable;
    }

    public static String cacheFileName(String nackedCacheKey, CacheFileType fileType, boolean isTemp) {
        String extension = fileType.extension;
        if (isTemp) {
            extension = ".temp".concat(extension);
        }
        // Every run of non-word characters is stripped, so keys that differ only in punctuation
        // map to the same name.
        String fileName = nackedCacheKey.replaceAll("\\W+", "");
        // The name and extension together are kept under 242 characters: a 5-character extension
        // leaves 237 for the name, and as a temp file the extra .temp leaves 232.
        int maxLength = 242 - extension.length();
        if (fileName.length() > maxLength) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                // getBytes encodes with the platform default charset.
                byte[] bytes = fileName.getBytes();
                byte[] md5 = digest.digest(bytes);
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < md5.length; i++) {
                    // Each byte becomes two lowercase hex digits, giving a 32-character name for
                    // the 16-byte digest.
                    stringBuilder.append(String.format("%02x", md5[i]));
                }
                fileName = stringBuilder.toString();
            } catch (NoSuchAlgorithmException e) {
                // Without MD5, the name is truncated to the allowed length instead.
                fileName = fileName.substring(0, maxLength);
            }
        }
        return StringConcat.concat("lottie_cache_", fileName, extension);
    }

    public final File findCachedFile(String cacheKey) {
        // The first existing match wins, so a JSON file shadows ZIP or GZIP files with the same
        // key.
        File file = new File(getCacheDir(), cacheFileName(cacheKey, CacheFileType.JSON, false));
        if (file.exists()) {
            return file;
        }
        file = new File(getCacheDir(), cacheFileName(cacheKey, CacheFileType.ZIP, false));
        if (file.exists()) {
            return file;
        }
        file = new File(getCacheDir(), cacheFileName(cacheKey, CacheFileType.GZIP, false));
        if (file.exists()) {
            return file;
        }
        return null;
    }

    public final File getCacheDir() {
        Context context = this.owner.context;
        File cacheDir = new File(context.getCacheDir(), "lottie_network_cache");
        // A plain file occupying the folder's name is deleted first so the directory can be
        // created in its place.
        if (cacheDir.isFile()) {
            cacheDir.delete();
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    public final File writeToCache(String cacheKey, InputStream is, CacheFileType extension) throws IOException {
        // The same key and type always give the same temp name, so a second write replaces the
        // earlier file.
        File file = new File(getCacheDir(), cacheFileName(cacheKey, extension, true));
        // The nested finally blocks close the output stream and then the input stream, including
        // when a read or write throws; the input is closed even if the output file cannot be
        // opened.
        try {
            OutputStream os = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                for (int read = is.read(buffer); read != -1; read = is.read(buffer)) {
                    os.write(buffer, 0, read);
                }
                os.flush();
            } finally {
                os.close();
            }
        } finally {
            is.close();
        }
        return file;
    }
}
