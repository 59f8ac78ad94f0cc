/*
 * Converts a SearchHit between its fields and a binary stream or an XML tree. Binary output is
 * positional: a presence flag and value for each of the two numeric fields, then title, summary
 * and categoryResult, and unmarshall reads them back in that same order. XML output writes one
 * child element per set field, named after its Attributes constant, and fromXml walks the children
 * in any order, handing each to attributeFromXml. The attribute marshaller fields are assigned
 * only in initialise, which therefore has to run before any conversion.
 */
package selveria.cfmu.search.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.FloatTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.search.iem.CategorySearchResult;
import selveria.cfmu.search.iem.SearchHit;

public class SearchHitMarshaller extends ClassMarshaller {

  public static final SearchHitMarshaller instance
    = new SearchHitMarshaller(SearchHit.class, false, false);

  /**
   * Constant names double as the XML element names read and written below, so renaming one changes
   * the XML format and makes documents using the old name fail with "No attribute".
   */
  public enum Attributes {
    exactMatches,
    partialMatches,
    title,
    summary,
    categoryResult}

  public AttributeMarshaller<Attributes> _exactMatches;
  public AttributeMarshaller<Attributes> _partialMatches;
  public AttributeMarshaller<Attributes> _title;
  public AttributeMarshaller<Attributes> _summary;
  public AttributeMarshaller<Attributes> _categoryResult;


  protected SearchHitMarshaller(
    Class<?> type,
    boolean isAbstract,
    boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  /**
   * {@inheritDoc}
   */
  public void initialise() {
    // Superclass setup comes first; the categoryResult attribute reuses the type marshaller of the
    // shared CategorySearchResultMarshaller instance.
    super.initialise();
    _exactMatches
      = new AttributeMarshaller<Attributes>(
          IntTypeMarshaller.instance);
    _partialMatches
      = new AttributeMarshaller<Attributes>(
          FloatTypeMarshaller.instance);
    _title
      = new AttributeMarshaller<Attributes>(
          StringTypeMarshaller.instance);
    _summary
      = new AttributeMarshaller<Attributes>(
          StringTypeMarshaller.instance);
    _categoryResult
      = new AttributeMarshaller<Attributes>(
          CategorySearchResultMarshaller.instance.getTypeMarshaller());
  }

  /**
   * {@inheritDoc}
   */
  public void marshall(
    Object object,
    BinaryMarshaller<?> stream,
    MarshallingContext context)
  {
    SearchHit value = SearchHit.class.cast(object);
    // The numeric fields track being unset apart from their values, so a boolean flag is written
    // first and the value only when it is set; an unset exactMatches costs just the flag.
    boolean notNull = !value.isExactMatchesNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) {
      _exactMatches.marshall(value.getExactMatches(), stream, context);
    }
    notNull = !value.isPartialMatchesNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) {
      _partialMatches.marshall(value.getPartialMatches(), stream, context);
    }
    // These three are written with no flag of their own, each in a single call to its attribute
    // marshaller.
    _title.marshall(value.getTitle(), stream, context);
    _summary.marshall(value.getSummary(), stream, context);
    _categoryResult.marshall(value.getCategoryResult(), stream, context);
  }

  /**
   * {@inheritDoc}
   */
  public SearchHit unmarshall(
    BinaryUnmarshaller<?> stream,
    UnmarshallingContext context)
  {
    SearchHit value = new SearchHit();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(
    SearchHit value,
    BinaryUnmarshaller<?> stream,
    UnmarshallingContext context)
  {
    // Mirrors marshall step for step: a false flag means the value was never written, so nothing
    // is read and the field is left unset. Example: exactMatches unset and partialMatches 0.5 are
    // written as false, true, 0.5, and read back as an unset exactMatches and 0.5.
    boolean notNull
      = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) {
      value.setExactMatches(_exactMatches.unmarshallInt(stream, context));
    }
    notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) {
      value.setPartialMatches(_partialMatches.unmarshallFloat(stream, context));
    }
    value.setTitle((String) _title.unmarshall(stream, context));
    value.setSummary((String) _summary.unmarshall(stream, context));
    value.setCategoryResult(
      (CategorySearchResult) _categoryResult.unmarshall(stream, context));
  }

  /**
   * {@inheritDoc}
   */
  public void toXml(
    Object object,
    XmlMarshaller stream,
    XmlMarshallingContext context)
  {
    SearchHit value = SearchHit.class.cast(object);
    // Unset or null fields produce no element at all, and fromXml then never calls the matching
    // setter.
    if (!value.isExactMatchesNull()) {
      stream.startNode(Attributes.exactMatches.name());
      IntTypeMarshaller.instance.toXml(
        value.getExactMatches(), false, stream, context);
      stream.endNode();
    }
    if (!value.isPartialMatchesNull()) {
      stream.startNode(Attributes.partialMatches.name());
      FloatTypeMarshaller.instance.toXml(
        value.getPartialMatches(), false, stream, context);
      stream.endNode();
    }
    if (value.getTitle() != null) {
      stream.startNode(Attributes.title.name());
      _title.toXml(value.getTitle(), stream, context);
      stream.endNode();
    }
    if (value.getSummary() != null) {
      stream.startNode(Attributes.summary.name());
      _summary.toXml(value.getSummary(), stream, context);
      stream.endNode();
    }
    if (value.getCategoryResult() != null) {
      stream.startNode(Attributes.categoryResult.name());
      _categoryResult.toXml(value.getCategoryResult(), stream, context);
      stream.endNode();
    }
  }

  /**
   * {@inheritDoc}
   */
  public SearchHit fromXml(
    XmlUnmarshaller stream,
    XmlUnmarshallingContext context)
  {
    SearchHit value = new SearchHit();
    // Element order is free, and a repeated element calls its setter again, so the last one wins.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(
    SearchHit value,
    XmlUnmarshaller stream,
    XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try {
      // An unknown element name makes valueOf throw, which surfaces as the "No attribute" error
      // below. An IllegalArgumentException raised while reading a value is passed on to the
      // caller.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case exactMatches:
          value.setExactMatches(
            IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        case partialMatches:
          value.setPartialMatches(
            FloatTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        case title:
          value.setTitle((String) _title.fromXml(stream, context));
          result = true;
          break;
        case summary:
          value.setSummary((String) _summary.fromXml(stream, context));
          result = true;
          break;
        case categoryResult:
          value.setCategoryResult(
            (CategorySearchResult) _categoryResult.fromXml(stream, context));
          result = true;
          break;
      }
    }
    catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
      // No enum constant.
    }
    // Every constant has a case above, so result is false here only when the name matched no
    // constant; the whole fromXml read then stops with this error.
    if (!result) {
      throw new IllegalArgumentException(
        "No attribute " + stream.getNodeName() + " in class SearchHit");
    }
    return result;
  }

}
