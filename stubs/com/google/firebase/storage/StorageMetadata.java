// Stand-in for Cloud Storage's StorageMetadata: a file's content type and custom key-value metadata.
package com.google.firebase.storage;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps only a content type and custom metadata, without the name, size and other fields of
 * Firebase's class.
 */
public class StorageMetadata {
    private final String contentType;
    final Map<String, String> customMetadata;

    StorageMetadata(String contentType, Map<String, String> customMetadata) {
        this.contentType = contentType;
        this.customMetadata = new HashMap<>(customMetadata);
    }

    public String getContentType() {
        return contentType;
    }

    public String getCustomMetadata(String key) {
        return customMetadata.get(key);
    }

    public static class Builder {
        private String contentType;
        private final Map<String, String> customMetadata = new HashMap<>();

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setCustomMetadata(String key, String value) {
            customMetadata.put(key, value);
            return this;
        }

        public StorageMetadata build() {
            return new StorageMetadata(contentType, customMetadata);
        }
    }
}
