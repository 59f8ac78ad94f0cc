/*
 * Writes ErrorMatch objects to a binary stream and to XML, and rebuilds them from either form. It
 * handles three attributes: kind, an enum delegated to MatchKindMarshaller; matches, a String
 * array; and comment, a String. initialise must run before any other method, because it creates
 * the AttributeMarshaller fields they use. Binary data is positional, in the fixed order kind,
 * matches, comment. XML is keyed, with one child node per non-null attribute named after its
 * Attributes constant, read back in any order.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.ErrorMatch;
import selveria.cfmu.cua.domain.flight.ifps.MatchKind;

/**
 * @see selveria.cfmu.cua.domain.flight.ifps.ErrorMatch
 */
public class ErrorMatchMarshaller extends ClassMarshaller {

  /**
   * Shared instance for plain ErrorMatch objects; the protected constructor lets a subclass pass
   * its own type and abstract/final flags.
   */
  public static final ErrorMatchMarshaller instance = new ErrorMatchMarshaller(ErrorMatch.class, false, false);

  protected ErrorMatchMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void initialise() {
    super.initialise();
    _kind = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(MatchKindMarshaller.instance));
    _matches = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
    _comment = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
    ErrorMatch value = ErrorMatch.class.cast(object);
    // Binary fields carry no names, so this write order must match the read order in
    // unmarshall(ErrorMatch, ...) exactly; swapping two writes would make the reader decode
    // matches data as kind.
    _kind.marshall(value.getKind(), stream, context);
    _matches.marshall(value.getMatches(), stream, context);
    _comment.marshall(value.getComment(), stream, context);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ErrorMatch unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    ErrorMatch value = new ErrorMatch();
    unmarshall(value, stream, context);
    return value;
  }

  /**
   * Fills an ErrorMatch the caller created, so a subclass can reuse this three-field sequence on
   * an instance of its own type.
   */
  protected void unmarshall(ErrorMatch value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    value.setKind((MatchKind) _kind.unmarshall(stream, context));
    value.setMatches((String[]) _matches.unmarshall(stream, context));
    value.setComment((String) _comment.unmarshall(stream, context));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
    ErrorMatch value = ErrorMatch.class.cast(object);
    // A null attribute produces no node at all, so when the XML is read back fromXml never calls
    // that attribute's setter.
    if (value.getKind() != null) {
      stream.startNode(Attributes.kind.name());
      _kind.toXml(value.getKind(), stream, context);
      stream.endNode();
    }
    if (value.getMatches() != null) {
      stream.startNode(Attributes.matches.name());
      _matches.toXml(value.getMatches(), stream, context);
      stream.endNode();
    }
    if (value.getComment() != null) {
      stream.startNode(Attributes.comment.name());
      _comment.toXml(value.getComment(), stream, context);
      stream.endNode();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ErrorMatch fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    ErrorMatch value = new ErrorMatch();
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(ErrorMatch value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // Enum.valueOf throws IllegalArgumentException for a node name that is not a constant,
      // leaving attribute null; the catch uses that to tell an unknown name from a failure while
      // reading a known attribute's value.
      attribute = Enum.valueOf(Attributes.class, stream.getNodeName());
      switch (attribute) {
      case kind:
        value.setKind((MatchKind) _kind.fromXml(stream, context));
        result = true;
        break;
      case matches:
        value.setMatches((String[]) _matches.fromXml(stream, context));
        result = true;
        break;
      case comment:
        value.setComment((String) _comment.fromXml(stream, context));
        result = true;
        break;
      }
    } catch (IllegalArgumentException e) {
      // A non-null attribute means the name was valid and the exception came from reading that
      // attribute's value, so it is passed on unchanged.
      if (attribute != null) {
        throw e;
      }
      /* Unknown attribute name, reported below */
    }
    // For a child named foo, valueOf fails, result stays false and the message reads "No attribute
    // foo in class ErrorMatch"; so the method either returns true or throws.
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ErrorMatch");
    }
    return result;
  }

  /**
   * Null until initialise assigns them.
   */
  public AttributeMarshaller<Attributes> _kind;
  public AttributeMarshaller<Attributes> _matches;
  public AttributeMarshaller<Attributes> _comment;

  public static enum Attributes {
    kind,
    matches,
    comment
  }
}
