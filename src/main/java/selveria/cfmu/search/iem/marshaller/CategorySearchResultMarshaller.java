/*
 * Serialises a CategorySearchResult union to a binary stream and to XML, and rebuilds it from
 * either. Both binary paths write or read the discriminant first and then only the member it
 * selects, so a HEADLINE_NEWS value becomes the enum value followed by one string. In XML the
 * selected member becomes a single child element named after the constant, which stands in for the
 * discriminant. The two marshaller fields are assigned only in initialise, so it has to run before
 * any other method here is used.
 */
package selveria.cfmu.search.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ChoiceMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnionMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.search.iem.CategorySearchResult;
import selveria.cfmu.search.iem.SearchCategory;

public final class CategorySearchResultMarshaller extends UnionMarshaller {

  /**
   * Shared instance; SearchHitMarshaller reaches this class through it, by calling
   * getTypeMarshaller for its categoryResult attribute.
   */
  public static final CategorySearchResultMarshaller instance
    = new CategorySearchResultMarshaller(CategorySearchResult.class);

  public EnumTypeMarshaller _discriminant;
  public ChoiceMarshaller<SearchCategory> _HEADLINE_NEWS;


  protected CategorySearchResultMarshaller(Class<?> type) {
    super(type);
  }

  protected void initialise() {

    // Both fields stay null until this runs: the discriminant goes through the SearchCategory enum
    // marshaller and the HEADLINE_NEWS member through the string marshaller.
    _discriminant = new EnumTypeMarshaller(SearchCategoryMarshaller.instance);
    _HEADLINE_NEWS
      = new ChoiceMarshaller<SearchCategory>(StringTypeMarshaller.instance);


  }

  /**
   * {@inheritDoc}
   */
  public void marshall(
    Object object,
    BinaryMarshaller<?> stream,
    MarshallingContext context)
  {
    CategorySearchResult value = CategorySearchResult.class.cast(object);
    SearchCategory discriminant = value.getDiscriminant();
    // Checked before anything is written, so a missing discriminant fails without leaving a
    // partial entry on the stream.
    if (discriminant == null) {
      throw new MarshallerException(
        "Discriminator selveria.cfmu.search.iem.SearchCategory is not "
        + "set in union CategorySearchResult");
    }
    _discriminant.marshall(discriminant, stream, context);
    // Only HEADLINE_NEWS carries a payload; for any other discriminant just the enum value is
    // written, and unmarshall reads nothing more for it either.
    switch(discriminant) {
      case HEADLINE_NEWS:
        _HEADLINE_NEWS.marshall(value.getHEADLINE_NEWS(), stream, context);
        break;
      default:
        // No value.
    }
  }

  /**
   * {@inheritDoc}
   */
  public CategorySearchResult unmarshall(
    BinaryUnmarshaller<?> stream,
    UnmarshallingContext context)
  {
    CategorySearchResult value = new CategorySearchResult();
    unmarshall(value, stream, context);
    return value;
  }

  /**
   * Reads the discriminant, then the member it selects, in exactly the order marshall wrote them;
   * changing either side alone would misalign every value that follows on the stream.
   */
  protected void unmarshall(
    CategorySearchResult value,
    BinaryUnmarshaller<?> stream,
    UnmarshallingContext context)
  {
    SearchCategory discriminant
      = (SearchCategory)
      _discriminant.unmarshall(stream, context);
    if (discriminant == null) {
      throw new MarshallerException(
        "Discriminator selveria.cfmu.search.iem.SearchCategory is not "
        + "set in union CategorySearchResult");
    }
    switch(discriminant) {
      case HEADLINE_NEWS:
        value.setHEADLINE_NEWS(
          (String) _HEADLINE_NEWS.unmarshall(stream, context));
        break;
      default:
        // No value.
    }
  }

  /**
   * {@inheritDoc}
   */
  public void toXml(
    Object object,
    XmlMarshaller stream,
    XmlMarshallingContext context)
  {
    CategorySearchResult value = CategorySearchResult.class.cast(object);
    // XML has no separate discriminant node: the constant's name, used as the element name,
    // carries it, and choiceFromXml recovers the choice from that name.
    switch (value.getDiscriminant()) {
      case HEADLINE_NEWS:
        stream.startNode(SearchCategory.HEADLINE_NEWS.name());
        _HEADLINE_NEWS.toXml(value.getHEADLINE_NEWS(), stream, context);
        stream.endNode();
        break;
      default:
        // No value.
    }
  }

  /**
   * {@inheritDoc}
   */
  public CategorySearchResult fromXml(
    XmlUnmarshaller stream,
    XmlUnmarshallingContext context)
  {
    CategorySearchResult value = new CategorySearchResult();
    // Descends into the single child that names the chosen member and returns to the parent
    // afterwards, so the caller's cursor ends where it started.
    stream.moveDown();
    choiceFromXml(value, stream, context);
    stream.moveUp();
    return value;
  }

  protected boolean choiceFromXml(
    CategorySearchResult value,
    XmlUnmarshaller stream,
    XmlUnmarshallingContext context)
  {
    boolean result = false;
    // valueOf throws IllegalArgumentException for a name that is not a SearchCategory constant,
    // before the switch is reached; a constant with no case here leaves result false and ends in
    // the "No choice" error.
    SearchCategory choice = SearchCategory.valueOf(stream.getNodeName());
    switch (choice) {
      case HEADLINE_NEWS:
        value.setHEADLINE_NEWS((String) _HEADLINE_NEWS.fromXml(stream, context));
        result = true;
        break;
    }
    if (!result) {
      throw new IllegalArgumentException(
        "No choice " + stream.getNodeName()
        + " in union CategorySearchResult");
    }
    return result;
  }

}
