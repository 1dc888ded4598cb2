/*
 * Hands the saved-remotes repository that RepositoryProvider makes to the dependency graph; a null
 * from the provider fails at once instead of being injected later.
 */
package repositories;

import android.content.Context;

import com.example.universaltvremote.data.repository.RemoteFragmentRepository;

import dagger.internal.Preconditions;

import di.RepositoryProvider;

/**
 * Provides the saved-remotes repository from RepositoryProvider.
 */
public final class RemoteFragmentRepositories {

    public static RemoteFragmentRepository create(Context context) {
        // Dagger's check throws NullPointerException when the created repository is null.
        return Preconditions.checkNotNullFromProvides(
                RepositoryProvider.INSTANCE.createRemoteFragmentRepository(context));
    }

    private RemoteFragmentRepositories() {}
}
