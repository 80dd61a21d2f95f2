/*
 * Runs the market requests for the finance screens and hands each answer to a MarketView or
 * ShareSearchActivity as it arrives. fetchMarketData fires six independent requests at once, so
 * the sections fill in whatever order the answers come. The ticker, top gainers, top losers and
 * trending news answers are also stored in fields, which the getters return to a view created
 * later. Featured stocks, commodities and currencies are passed on without being stored.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.ShareSearchActivity;
import com.tornevo.core.model.CommoditiesResponseModel;
import com.tornevo.core.model.CurrenciesResponseModel;
import com.tornevo.core.model.FeaturedStocksResponseModel;
import com.tornevo.core.model.SearchSharesResponseModel;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopGainersResponseModel;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TopLoosersResponseModel;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.model.TrendingNewsResponseModel;

import java.util.List;

import app.network.api.ApiConfig;
import app.view.MarketView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Market data for the finance screens: the Sensex/Nifty ticker and the market sections, keeping
 * the last answers so a new view can show them at once.
 */
public class SensexDataViewModel extends ViewModel {
    /**
     * The last ticker body, stored without a status check, so it may hold a refused answer. A
     * failed call leaves it unchanged.
     */
    private SensexNiftyResponseModel cachedSenNifty;
    /**
     * Null until the first answer arrives, and reset to null by a refused answer. A failed call
     * keeps the previous list. topLoosers and trendingNews follow the same rules.
     */
    private List<TopGainerX> topGainers;
    private List<TopLooser> topLoosers;
    private List<TrendingNew> trendingNews;

    public SensexNiftyResponseModel getCachedSenNifty() {
        return cachedSenNifty;
    }

    public List<TopGainerX> getTopGainers() {
        return topGainers;
    }

    public List<TopLooser> getTopLoosers() {
        return topLoosers;
    }

    public List<TrendingNew> getTrendingNews() {
        return trendingNews;
    }

    /**
     * Finds the shares whose names match search; a refusal or no answer is shown as a toast.
     */
    public void getAllShares(String search, ShareSearchActivity view) {
        ApiConfig.getApi().getAllShares(search).enqueue(new Callback<SearchSharesResponseModel>() {
            @Override
            public void onResponse(Call<SearchSharesResponseModel> call, Response<SearchSharesResponseModel> response) {
                SearchSharesResponseModel body = response.body();
                // A 200 answer with null data counts as a refusal and shows the server's message
                // as a toast.
                if (body != null && body.getStatus() == 200 && body.getData() != null) {
                    view.setAllShares(body.getData());
                } else {
                    view.showToast(body == null ? view.getString(R.string.no_internet_connection) : body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<SearchSharesResponseModel> call, Throwable t) {
                // Only a failed call shows the no-internet text; a refusal shows the server's own
                // message.
                view.showToast(view.getString(R.string.no_internet_connection));
            }
        });
    }

    public void getSenNiftyData(MarketView view) {
        ApiConfig.getApi().getSensexNiftyStocks().enqueue(new Callback<SensexNiftyResponseModel>() {
            @Override
            public void onResponse(Call<SensexNiftyResponseModel> call, Response<SensexNiftyResponseModel> response) {
                // The body is cached and shown whatever its status. Only a failed call gives
                // showIndexData null.
                cachedSenNifty = response.body();
                view.showIndexData(cachedSenNifty);
            }

            @Override
            public void onFailure(Call<SensexNiftyResponseModel> call, Throwable t) {
                view.showIndexData(null);
            }
        });
    }

    /**
     * Fetches every market section and hands each answer to its setter; a failed or non-200 answer
     * gives the setter null, which hides that section.
     */
    public void fetchMarketData(MarketView view) {
        // Featured stocks never receive null: a refusal or a failure passes an empty
        // FeatureStocksDataModel instead. This answer is not cached.
        ApiConfig.getApi().getFeaturedStocks().enqueue(new Callback<FeaturedStocksResponseModel>() {
            @Override
            public void onResponse(Call<FeaturedStocksResponseModel> call, Response<FeaturedStocksResponseModel> response) {
                FeaturedStocksResponseModel body = response.body();
                if (body != null && body.getStatus() == 200 && body.getData() != null) {
                    view.setFeatureStocks(body.getData());
                } else {
                    view.setFeatureStocks(new com.tornevo.core.model.FeatureStocksDataModel());
                }
            }

            @Override
            public void onFailure(Call<FeaturedStocksResponseModel> call, Throwable t) {
                view.setFeatureStocks(new com.tornevo.core.model.FeatureStocksDataModel());
            }
        });
        ApiConfig.getApi().getTopGainers().enqueue(new Callback<TopGainersResponseModel>() {
            @Override
            public void onResponse(Call<TopGainersResponseModel> call, Response<TopGainersResponseModel> response) {
                TopGainersResponseModel body = response.body();
                // A 200 answer with null data also gives null here. The field is set before the
                // view is told, so getTopGainers returns what the view was last shown.
                topGainers = body != null && body.getStatus() == 200 ? body.getData() : null;
                view.setTopGainers(topGainers);
            }

            @Override
            public void onFailure(Call<TopGainersResponseModel> call, Throwable t) {
                // The section gets null while the field keeps its last cached list, so
                // getTopGainers can differ from what the view shows.
                view.setTopGainers(null);
            }
        });
        ApiConfig.getApi().getTopLosers().enqueue(new Callback<TopLoosersResponseModel>() {
            @Override
            public void onResponse(Call<TopLoosersResponseModel> call, Response<TopLoosersResponseModel> response) {
                TopLoosersResponseModel body = response.body();
                topLoosers = body != null && body.getStatus() == 200 ? body.getData() : null;
                view.setTopLosers(topLoosers);
            }

            @Override
            public void onFailure(Call<TopLoosersResponseModel> call, Throwable t) {
                view.setTopLosers(null);
            }
        });
        ApiConfig.getApi().getCommodities().enqueue(new Callback<CommoditiesResponseModel>() {
            @Override
            public void onResponse(Call<CommoditiesResponseModel> call, Response<CommoditiesResponseModel> response) {
                CommoditiesResponseModel body = response.body();
                // Commodities, and currencies below, go straight to the view with no cache.
                view.setCommodities(body != null && body.getStatus() == 200 ? body.getData() : null);
            }

            @Override
            public void onFailure(Call<CommoditiesResponseModel> call, Throwable t) {
                view.setCommodities(null);
            }
        });
        ApiConfig.getApi().getCurrencies().enqueue(new Callback<CurrenciesResponseModel>() {
            @Override
            public void onResponse(Call<CurrenciesResponseModel> call, Response<CurrenciesResponseModel> response) {
                CurrenciesResponseModel body = response.body();
                view.setCurrencies(body != null && body.getStatus() == 200 ? body.getData() : null);
            }

            @Override
            public void onFailure(Call<CurrenciesResponseModel> call, Throwable t) {
                view.setCurrencies(null);
            }
        });
        ApiConfig.getApi().getTrendingNews().enqueue(new Callback<TrendingNewsResponseModel>() {
            @Override
            public void onResponse(Call<TrendingNewsResponseModel> call, Response<TrendingNewsResponseModel> response) {
                TrendingNewsResponseModel body = response.body();
                // Same rule as top gainers: a refusal stores null, a failure keeps the old list.
                trendingNews = body != null && body.getStatus() == 200 ? body.getData() : null;
                view.setTrendingNews(trendingNews);
            }

            @Override
            public void onFailure(Call<TrendingNewsResponseModel> call, Throwable t) {
                view.setTrendingNews(null);
            }
        });
    }
}
