/*
 * Converts a SearchRequest, three lists of words plus an optional maxResults, to and from a binary
 * stream and XML. The binary form writes the included, excluded and optional word lists in that
 * order through list marshallers of strings, then a flag and the maxResults int only when it is
 * set; unmarshall reads the same sequence back. XML writes one child element per non-null field,
 * named by its Attributes constant, and fromXml accepts them in any order via attributeFromXml.
 * initialise must run before any conversion, since it alone assigns all four attribute
 * marshallers.
 */
package selveria.cfmu.search.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.search.iem.SearchRequest;

import java.util.List;

public class SearchRequestMarshaller extends ClassMarshaller {

  public static final SearchRequestMarshaller instance
    = new SearchRequestMarshaller(SearchRequest.class, false, false);

  /**
   * Constant names are the XML element names, so they must stay in step with the element names
   * used in existing documents.
   */
  public enum Attributes {
    includedWords,
    excludedWords,
    optionalWords,
    maxResults}

  public AttributeMarshaller<Attributes> _includedWords;
  public AttributeMarshaller<Attributes> _excludedWords;
  public AttributeMarshaller<Attributes> _optionalWords;
  public AttributeMarshaller<Attributes> _maxResults;


  protected SearchRequestMarshaller(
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
    super.initialise();
    // The lists are handled by ListTypeMarshaller wrapping the string marshaller, while maxResults
    // uses the plain int marshaller, matching the int that unmarshallInt reads back.
    _includedWords
      = new AttributeMarshaller<Attributes>(
          new ListTypeMarshaller(StringTypeMarshaller.instance));
    _excludedWords
      = new AttributeMarshaller<Attributes>(
          new ListTypeMarshaller(StringTypeMarshaller.instance));
    _optionalWords
      = new AttributeMarshaller<Attributes>(
          new ListTypeMarshaller(StringTypeMarshaller.instance));
    _maxResults
      = new AttributeMarshaller<Attributes>(
          IntTypeMarshaller.instance);
  }

  /**
   * {@inheritDoc}
   */
  public void marshall(
    Object object,
    BinaryMarshaller<?> stream,
    MarshallingContext context)
  {
    SearchRequest value = SearchRequest.class.cast(object);
    // The three lists go out with no presence flag written here, each in one call to its attribute
    // marshaller.
    _includedWords.marshall(value.getIncludedWords(), stream, context);
    _excludedWords.marshall(value.getExcludedWords(), stream, context);
    _optionalWords.marshall(value.getOptionalWords(), stream, context);
    // maxResults is the only field with an explicit flag, because its unset state is tracked apart
    // from its int value; unset writes just false, while 25 writes true and then 25.
    boolean notNull = !value.isMaxResultsNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) {
      _maxResults.marshall(value.getMaxResults(), stream, context);
    }
  }

  /**
   * {@inheritDoc}
   */
  public SearchRequest unmarshall(
    BinaryUnmarshaller<?> stream,
    UnmarshallingContext context)
  {
    SearchRequest value = new SearchRequest();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(
    SearchRequest value,
    BinaryUnmarshaller<?> stream,
    UnmarshallingContext context)
  {
    // Read order must match marshall exactly: three lists, then the flag, then maxResults only if
    // the flag is true; the lists come back as raw List values.
    value.setIncludedWords((List) _includedWords.unmarshall(stream, context));
    value.setExcludedWords((List) _excludedWords.unmarshall(stream, context));
    value.setOptionalWords((List) _optionalWords.unmarshall(stream, context));
    boolean notNull
      = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) {
      value.setMaxResults(_maxResults.unmarshallInt(stream, context));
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
    SearchRequest value = SearchRequest.class.cast(object);
    // A null list writes no element, while an empty list still gets its element, since only null
    // is tested.
    if (value.getIncludedWords() != null) {
      stream.startNode(Attributes.includedWords.name());
      _includedWords.toXml(value.getIncludedWords(), stream, context);
      stream.endNode();
    }
    if (value.getExcludedWords() != null) {
      stream.startNode(Attributes.excludedWords.name());
      _excludedWords.toXml(value.getExcludedWords(), stream, context);
      stream.endNode();
    }
    if (value.getOptionalWords() != null) {
      stream.startNode(Attributes.optionalWords.name());
      _optionalWords.toXml(value.getOptionalWords(), stream, context);
      stream.endNode();
    }
    if (!value.isMaxResultsNull()) {
      stream.startNode(Attributes.maxResults.name());
      IntTypeMarshaller.instance.toXml(
        value.getMaxResults(), false, stream, context);
      stream.endNode();
    }
  }

  /**
   * {@inheritDoc}
   */
  public SearchRequest fromXml(
    XmlUnmarshaller stream,
    XmlUnmarshallingContext context)
  {
    SearchRequest value = new SearchRequest();
    // Children may arrive in any order and a repeated element overwrites the earlier value; a
    // field with no element keeps whatever the new SearchRequest starts with.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(
    SearchRequest value,
    XmlUnmarshaller stream,
    XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try {
      // Unknown names end in the "No attribute" error below. Any IllegalArgumentException raised
      // while reading a value is passed on to the caller.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case includedWords:
          value.setIncludedWords((List) _includedWords.fromXml(stream, context));
          result = true;
          break;
        case excludedWords:
          value.setExcludedWords((List) _excludedWords.fromXml(stream, context));
          result = true;
          break;
        case optionalWords:
          value.setOptionalWords((List) _optionalWords.fromXml(stream, context));
          result = true;
          break;
        case maxResults:
          value.setMaxResults(
            IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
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
    // Every constant has a case above, so result is false only when valueOf rejected the name.
    if (!result) {
      throw new IllegalArgumentException(
        "No attribute " + stream.getNodeName() + " in class SearchRequest");
    }
    return result;
  }

}
