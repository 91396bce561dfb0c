package com.valvaza.news.mctutils;

import io.reactivex.functions.Consumer;

final class GeocodeErrorConsumer implements Consumer<Throwable> {
   /**
    * Every error of the geocoding request ends as a location failure report.
    */
   public void accept(Throwable error) {
      error.printStackTrace();
      LocationUtils.reportLocationFailure();
   }
}
