package com.google.android.gms.internal.auth;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzy extends zzj {
    final TaskCompletionSource a;

    /**
     * Only the completion source is kept; the client argument is not stored.
     */
    zzy(zzab accountTaskClient, TaskCompletionSource taskCompletionSource) {
        this.a = taskCompletionSource;
    }

    /**
     * Passes the status, the possibly null bundle and the stored completion source on to
     * TaskUtil.trySetResultOrApiException, as zzab's accessor does.
     */
    @Override
    public final void zzb(Status status, @Nullable Bundle bundle) {
        TaskUtil.trySetResultOrApiException(status, bundle, this.a);
    }
}
