package com.drabelix.question.helper;

import core.VideoCacheWriter;

public final class VideoCacheListener implements VideoCacheWriter.Listener {
    @Override
    public final void onProgress() {
    }
}
