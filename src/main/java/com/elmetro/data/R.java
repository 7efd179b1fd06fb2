package com.elmetro.data;

public final class R {
  private R() {}
}
