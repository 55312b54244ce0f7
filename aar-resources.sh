#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path and lets aapt make R
# and the resource APK that Robolectric loads. Arguments: the target folder, framework-res.apk.
set -e
out=$1 framework=$2
mkdir -p "$out/classes" "$out/test-classes" "$out/generated-sources/r" "$out/aar"
for kind in main test; do
  dest=$out/classes
  [ $kind = test ] && dest=$out/test-classes
  for aar in "$out"/aar-files/$kind/*.aar; do
    dir=$out/aar/$(basename "$aar" .aar)
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    unzip -qo "$dir/classes.jar" -d "$dest"
    for jar in "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi
    done
  done
done
# First -S wins: design, then appcompat, then the other AARs; the androidx.* copies clash.
res="-S $(ls -d "$out"/aar/com.android.support.design-*/res) -S $(ls -d "$out"/aar/com.android.support.appcompat-v7-*/res)"
for r in "$out"/aar/*/res; do
  case $r in
    *androidx.*|*design-*|*appcompat-v7-*) ;;
    *) res="$res -S $r" ;;
  esac
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" -S src/main/res $res \
  --extra-packages android.support.v7.appcompat:android.support.design:android.support.compat:android.support.coordinatorlayout:android.support.transition:android.support.v7.recyclerview:android.support.v7.cardview:androidx.core:androidx.coordinatorlayout:com.android.databinding.library:com.google.android.gms.base:com.google.android.gms.common \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
