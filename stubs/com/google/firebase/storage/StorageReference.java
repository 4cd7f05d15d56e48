// Stand-in for Cloud Storage's StorageReference: a path in the in-memory file store.
package com.google.firebase.storage;

import android.app.ActivityThread;
import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

/**
 * Every call here finishes before it returns: putFile reads and stores the bytes at once and gives
 * back a task that is already complete, whereas Firebase uploads and downloads over the network
 * asynchronously.
 */
public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("/+", "/").replaceAll("^/|/$", "");
        return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
    }

    /** Stores the bytes read through the Application's ContentResolver; an unset content type is guessed from the name. */
    public UploadTask putFile(Uri uri, StorageMetadata metadata) {
        byte[] bytes;
        try (InputStream in = ActivityThread.currentApplication().getContentResolver().openInputStream(uri)) {
            if (in == null) throw new IOException("No content at " + uri);
            bytes = in.readAllBytes();
        } catch (IOException e) {
            return new UploadTask(Tasks.forException(new FirebaseException("Could not read " + uri, e)));
        }
        String contentType = metadata.getContentType() != null ? metadata.getContentType() : URLConnection.guessContentTypeFromName(path);
        synchronized (storage) {
            storage.files.put(path, bytes);
            storage.metadata.put(path, new StorageMetadata(contentType, metadata.customMetadata));
        }
        return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot()));
    }

    public Task<StorageMetadata> getMetadata() {
        synchronized (storage) {
            StorageMetadata metadata = storage.metadata.get(path);
            return metadata != null ? Tasks.forResult(metadata) : notFound();
        }
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        synchronized (storage) {
            byte[] bytes = storage.files.get(path);
            if (bytes == null) return notFound();
            if (bytes.length > maxDownloadSizeBytes) return Tasks.forException(new FirebaseException("The maximum allowed buffer size was exceeded."));
            return Tasks.forResult(bytes.clone());
        }
    }

    private <T> Task<T> notFound() {
        return Tasks.forException(new FirebaseException("Object does not exist at location: " + path));
    }
}
