/*
 * Hands the media repository that RepositoryProvider makes to the dependency graph; a null from
 * the provider fails at once rather than being injected.
 */
package repositories;

import android.content.Context;

import com.example.universaltvremote.data.repository.MediaResourceRepository;

import dagger.internal.Preconditions;

import di.RepositoryProvider;

/**
 * Provides the media repository from RepositoryProvider.
 */
public final class MediaResourceRepositories {

    public static MediaResourceRepository create(Context context) {
        // Dagger's check throws NullPointerException when the created repository is null.
        return Preconditions.checkNotNullFromProvides(
                RepositoryProvider.INSTANCE.createMediaResourceRepository(context));
    }

    private MediaResourceRepositories() {}
}
