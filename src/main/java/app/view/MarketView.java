/*
 * Extends BaseView with market data callbacks: list setters for all shares, commodities,
 * currencies, top gainers, top losers and trending news, plus one feature stocks model and one
 * index response. Each list setter names its exact element type with no wildcard, so a list typed
 * as a subclass must be converted before it is passed.
 */
package app.view;

import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;

import java.util.List;

public abstract interface MarketView
  extends BaseView
{
  public abstract void setAllShares(List<AllShareModel> paramList);
  
  public abstract void setCommodities(List<CommoditiesModel> paramList);
  
  public abstract void setCurrencies(List<CurrencyModel> paramList);
  
  public abstract void setFeatureStocks(FeatureStocksDataModel paramFeatureStocksDataModel);
  
  public abstract void setTopGainers(List<TopGainerX> paramList);
  
  public abstract void setTopLosers(List<TopLooser> paramList);
  
  public abstract void setTrendingNews(List<TrendingNew> paramList);
  
  public abstract void showIndexData(SensexNiftyResponseModel paramSensexNiftyResponseModel);
}
