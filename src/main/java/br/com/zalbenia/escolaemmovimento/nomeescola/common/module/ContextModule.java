/*
 * A Dagger module that gives the graph the context passed to its constructor, and that context's
 * resources.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common.module;

import android.content.Context;
import android.content.res.Resources;

import dagger.Module;
import dagger.Provides;

@Module
public class ContextModule {
    /**
     * Held for the module's whole life; both providers read from it.
     */
    private final Context context;

    public ContextModule(final Context context) {
        this.context = context;
    }

    @Provides
    Context provideContext() {
        return context;
    }

    @Provides
    Resources provideResources() {
        return context.getResources();
    }
}
