/*
 * Stand-in for Firebase Realtime Database (see FirebaseDatabase): one child's key and value,
 * read back into the caller's class from the stored JSON.
 */
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class DataSnapshot {
  private final String key;
  private final JsonElement value;

  DataSnapshot(String key, JsonElement value) {
    this.key = key;
    this.value = value;
  }

  public String getKey() {
    return key;
  }

  public <T> T getValue(GenericTypeIndicator<T> type) {
    return new Gson().fromJson(value, type.getType());
  }
}
