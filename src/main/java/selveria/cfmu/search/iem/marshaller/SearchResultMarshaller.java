/*
 * Converts a SearchResult, which holds a list of hits, to and from a binary stream and XML. Its
 * one attribute is a list marshaller over the SearchHit type marshaller, so each hit in the list
 * is encoded by SearchHitMarshaller, in binary and in XML alike. initialise has to run first, as
 * it alone assigns that field.
 */
package selveria.cfmu.search.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.search.iem.SearchResult;

import java.util.List;

public class SearchResultMarshaller extends ClassMarshaller {

  public static final SearchResultMarshaller instance
    = new SearchResultMarshaller(SearchResult.class, false, false);

  /**
   * The single constant also names the one XML element, results, under which the list of hits is
   * written.
   */
  public enum Attributes {
    results}

  public AttributeMarshaller<Attributes> _results;


  protected SearchResultMarshaller(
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
    _results
      = new AttributeMarshaller<Attributes>(
          new ListTypeMarshaller(
            SearchHitMarshaller.instance.getTypeMarshaller()));
  }

  /**
   * {@inheritDoc}
   */
  public void marshall(
    Object object,
    BinaryMarshaller<?> stream,
    MarshallingContext context)
  {
    SearchResult value = SearchResult.class.cast(object);
    // The list is written with no presence flag, and it is the only thing this class puts on the
    // stream.
    _results.marshall(value.getResults(), stream, context);
  }

  /**
   * {@inheritDoc}
   */
  public SearchResult unmarshall(
    BinaryUnmarshaller<?> stream,
    UnmarshallingContext context)
  {
    SearchResult value = new SearchResult();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(
    SearchResult value,
    BinaryUnmarshaller<?> stream,
    UnmarshallingContext context)
  {
    // Reads back the single value marshall wrote and stores it as a raw List.
    value.setResults((List) _results.unmarshall(stream, context));
  }

  /**
   * {@inheritDoc}
   */
  public void toXml(
    Object object,
    XmlMarshaller stream,
    XmlMarshallingContext context)
  {
    SearchResult value = SearchResult.class.cast(object);
    // A null list leaves the parent element empty, and fromXml then returns a SearchResult whose
    // results were never set.
    if (value.getResults() != null) {
      stream.startNode(Attributes.results.name());
      _results.toXml(value.getResults(), stream, context);
      stream.endNode();
    }
  }

  /**
   * {@inheritDoc}
   */
  public SearchResult fromXml(
    XmlUnmarshaller stream,
    XmlUnmarshallingContext context)
  {
    SearchResult value = new SearchResult();
    // Loops over all children although only results is known, so a second results element replaces
    // the first and any other name fails in attributeFromXml.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(
    SearchResult value,
    XmlUnmarshaller stream,
    XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try {
      // An unknown name is reported as "No attribute" below. An IllegalArgumentException raised
      // while reading the hits is passed on to the caller.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case results:
          value.setResults((List) _results.fromXml(stream, context));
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
    // result is false only when valueOf rejected the name, since results, the only constant, has a
    // case.
    if (!result) {
      throw new IllegalArgumentException(
        "No attribute " + stream.getNodeName() + " in class SearchResult");
    }
    return result;
  }

}
