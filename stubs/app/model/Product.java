// Stand-in (skeleton): app.model.Product
package app.model;

public class Product {
}
