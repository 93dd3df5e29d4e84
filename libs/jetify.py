#!/usr/bin/env python3
"""Jetifier for the classes of an AAR built against the support library (SmartRefreshLayout's kernel,
which asks for Android's jetifier): rewrites the android.support names in each class file's
constant pool to their AndroidX names. Usage: jetify.py DIR (every .class below it, in place)."""
import pathlib
import struct
import sys

# Most specific first.
NAMES = [
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/content/", "androidx/core/content/"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/annotation/", "androidx/annotation/"),
]
PAIRS = [(a.encode(), b.encode()) for a, b in NAMES] + [(a.replace("/", ".").encode(), b.replace("/", ".").encode()) for a, b in NAMES]
# Sizes of the constant pool entries other than Utf8 (tag 1), by tag.
SIZES = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}


def jetify(data):
    count = struct.unpack(">H", data[8:10])[0]
    out = bytearray(data[:10])
    i, n = 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            for old, new in PAIRS:
                text = text.replace(old, new)
            out += b"\x01" + struct.pack(">H", len(text)) + text
            i += 3 + length
        else:
            out += data[i:i + SIZES[tag]]
            i += SIZES[tag]
            n += tag in (5, 6)  # a long or double takes two slots
        n += 1
    return bytes(out + data[i:])


for path in pathlib.Path(sys.argv[1]).rglob("*.class"):
    path.write_bytes(jetify(path.read_bytes()))
