/*
 * Extends BaseView with a TestimonialsDataModel list setter and a no-argument callback for no
 * testimonials.
 */
package app.view;

import com.tornevo.core.model.TestimonialsDataModel;

import java.util.List;

public abstract interface TestimonialView
  extends BaseView
{
  public abstract void setTestimonials(List<TestimonialsDataModel> paramList);
  
  public abstract void showNoTestimonials();
}
