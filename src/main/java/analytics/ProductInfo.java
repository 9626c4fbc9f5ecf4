/*
 * Mutable record of one product's name, category, label and promotion, with setters that return
 * the same instance for chaining. The label is kept in the variant field. index stays -1 until
 * setIndex is called. marked can only be switched on, through markEnabled; visible and hidden have
 * getters but no setters, so only direct field writes change them.
 */
package analytics;

public class ProductInfo {
  public String name;
  public String category;
  public String variant;
  public Promotion promotion;

  public int index = -1;

  public boolean marked = false;
  public boolean visible = false;
  public boolean hidden = false;

  public ProductInfo markEnabled() {
    this.marked = true;
    return this;
  }

  public int getIndex() {
    return index;
  }

  public String getCategory() {
    return category;
  }

  public String getName() {
    return name;
  }

  public Promotion getPromotion() {
    return promotion;
  }

  public String getLabel() {
    return variant;
  }

  public boolean isHidden() {
    return hidden;
  }

  public boolean isMarked() {
    return marked;
  }

  public boolean isVisible() {
    return visible;
  }

  /**
   * Unlike the other setters it returns nothing, so it cannot be chained.
   */
  public void setIndex(int index) {
    this.index = index;
  }

  public ProductInfo setCategory(String category) {
    this.category = category;
    return this;
  }

  public ProductInfo setName(String name) {
    this.name = name;
    return this;
  }

  public ProductInfo setPromotion(Promotion promotion) {
    this.promotion = promotion;
    return this;
  }

  public ProductInfo setLabel(String label) {
    this.variant = label;
    return this;
  }
}
