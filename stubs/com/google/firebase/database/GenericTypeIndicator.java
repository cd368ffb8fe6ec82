/*
 * Stand-in for Firebase Realtime Database (see FirebaseDatabase): names the class a value is read
 * into, through the type argument of an anonymous subclass.
 */
package com.google.firebase.database;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class GenericTypeIndicator<T> {
  Type getType() {
    return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
  }
}
