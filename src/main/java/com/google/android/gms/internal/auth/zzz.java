package com.google.android.gms.internal.auth;

import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzz extends zzl {
    final TaskCompletionSource a;

    /**
     * Only the completion source is kept; the client argument is not stored.
     */
    zzz(zzab accountTaskClient, TaskCompletionSource taskCompletionSource) {
        this.a = taskCompletionSource;
    }

    /**
     * Passes the status, the events response and the stored completion source on to
     * TaskUtil.trySetResultOrApiException unchanged, as zzab's accessor does.
     */
    @Override
    public final void zzb(Status status, AccountChangeEventsResponse accountChangeEventsResponse) {
        TaskUtil.trySetResultOrApiException(status, accountChangeEventsResponse, this.a);
    }
}
