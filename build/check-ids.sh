#!/usr/bin/env bash
# Compares every id of the committed R.java with the ids aapt2 assigned (aapt2 --emit-ids output).
# usage: check-ids.sh R.java ids.txt package aapt2-R.java
set -euo pipefail
rjava=$1; ids=$2; pkg=$3; linked=$4
expected=$(awk -v pkg="$pkg" '
  /public static final class [a-z]+ / { type = $5; next }
  /public static final int [A-Za-z0-9_]+ = 0x/ { id = $7; sub(/;.*/, "", id); print type "/" $5 " " id }' "$rjava" | sort)
actual=$(sed -n "s/^$pkg:\([a-z]*\)\/\([^ ]*\) = \(0x[0-9a-f]*\)$/\1\/\2 \3/p" "$ids" | sed -E '/^style\//{s/\./_/g}; s/^string\/com\.google\.firebase\.crashlytics\.mapping_file_id/string\/com_google_firebase_crashlytics_mapping_file_id/' | sort)
n=$(echo "$expected" | grep -c .)
# A resource that src/main/res defines must have its committed id; one not defined yet is only counted.
differ=$(join <(echo "$expected") <(echo "$actual") | awk '$2 != $3')
names() { awk '/public static final class [a-z]+ / { t = $5 } /public static final int [A-Za-z0-9_]+ ?=/ { n = $5; sub(/=.*/, "", n); print t "/" n }' "$1" | sort -u; }
undefined=$(comm -23 <(names "$rjava") <(names "$linked") | grep -c . || true)
if [ -n "$differ" ]; then
  echo "R.java ids that aapt2 assigned differently (name committed assigned):"; echo "$differ" | head -50; exit 1
fi
echo "ids of $rjava: $((n - undefined)) of $n defined, all match aapt2's table"
