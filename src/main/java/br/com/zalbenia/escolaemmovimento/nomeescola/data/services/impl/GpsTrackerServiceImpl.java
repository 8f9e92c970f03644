/*
 * Implements GpsTrackerService by holding its collaborators in final fields that are set once in
 * the constructor: the context wrapper, the token helper, the Retrofit instance and a URL string.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.services.impl;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.ApiClient;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.NetworkHelper;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.api.GpsTrackerService;

import retrofit2.Retrofit;

public class GpsTrackerServiceImpl implements GpsTrackerService {
    /**
     * Although it is named httpClient, this field is typed ApiClient, not OkHttpClient.
     */
    private final ApiClient httpClient;
    private final NetworkHelper helper;
    private final Retrofit converter;
    private final String url;

    public GpsTrackerServiceImpl(
            final ApiClient httpClient,
            final NetworkHelper helper,
            final Retrofit converter,
            final String url) {
        this.httpClient = httpClient;
        this.helper = helper;
        this.converter = converter;
        this.url = url;
    }
}
