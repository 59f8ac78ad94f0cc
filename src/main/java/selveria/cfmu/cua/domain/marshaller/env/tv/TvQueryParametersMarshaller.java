/*
 * Converts TvQueryParameters to and from a binary stream and XML, adding five string and boolean
 * attributes on top of what QueryParametersMarshaller handles. Each direction calls the superclass
 * first, so base fields come before these in binary form and in XML output. The shared instance is
 * built at class load, but the attribute marshallers are assigned only in initialise, which must
 * run before any marshall, unmarshall or XML call. Binary writing and reading must keep the same
 * field order, because nothing in the stream labels the values.
 */
package selveria.cfmu.cua.domain.marshaller.env.tv;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.tv.TvQueryParameters;
import selveria.cfmu.cua.domain.marshaller.env.common.QueryParametersMarshaller;

public class TvQueryParametersMarshaller extends QueryParametersMarshaller {
  /**
   * Single shared marshaller; the two false arguments are passed to the base constructor as
   * isAbstract and isFinal.
   */
  public static final TvQueryParametersMarshaller instance = new TvQueryParametersMarshaller(
      TvQueryParameters.class, false, false);

  /**
   * Constant names double as XML element names and are matched with valueOf when reading;
   * referencePeriod has no case in attributeFromXml, so that element falls through to the
   * superclass.
   */
  public enum Attributes {
    referencePeriod, idPattern, namePattern, flowBusinessId, category, onlyAutoDstFlagged
  };

  /**
   * Each field wraps the type marshaller for one attribute and is null until initialise runs.
   */
  public AttributeMarshaller<Attributes> _idPattern;
  public AttributeMarshaller<Attributes> _namePattern;
  public AttributeMarshaller<Attributes> _flowBusinessId;
  public AttributeMarshaller<Attributes> _category;
  public AttributeMarshaller<Attributes> _onlyAutoDstFlagged;

  protected TvQueryParametersMarshaller(Class<?> aType, boolean isAbstract, boolean isFinal) {
    super(aType, isAbstract, isFinal);
  }

  public void initialise() {
    super.initialise();

    _idPattern = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _namePattern = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _flowBusinessId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _category = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _onlyAutoDstFlagged = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
  }

  public void marshall(Object arg, BinaryMarshaller<?> stream, MarshallingContext context) {
    super.marshall(arg, stream, context);

    TvQueryParameters value = TvQueryParameters.class.cast(arg);

    _idPattern.marshall(value.getIdPattern(), stream, context);
    _namePattern.marshall(value.getNamePattern(), stream, context);
    _flowBusinessId.marshall(value.getFlowBusinessId(), stream, context);
    _category.marshall(value.getCategory(), stream, context);

    // onlyAutoDstFlagged is guarded by an explicit presence flag: either true followed by the
    // value, or false alone, so the reader knows whether one more boolean follows.
    boolean notNull = !value.isOnlyAutoDstFlaggedNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) {
      _onlyAutoDstFlagged.marshall(value.getOnlyAutoDstFlagged(), stream, context);
    }
  }

  /**
   * Creates an empty object and fills it through the protected overload, so the filling step can
   * also be applied to an instance created elsewhere.
   */
  public TvQueryParameters unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    TvQueryParameters value = new TvQueryParameters();

    unmarshall(value, stream, context);

    return value;
  }

  protected void unmarshall(TvQueryParameters value, BinaryUnmarshaller<?> stream,
      UnmarshallingContext context) {
    super.unmarshall(value, stream, context);

    // Reads must follow the exact order used by marshall: base fields, then the four strings, then
    // the presence flag.
    value.setIdPattern((String) _idPattern.unmarshall(stream, context));
    value.setNamePattern((String) _namePattern.unmarshall(stream, context));
    value.setFlowBusinessId((String) _flowBusinessId.unmarshall(stream, context));
    value.setCategory((String) _category.unmarshall(stream, context));

    boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    // When the flag is false the setter is skipped, leaving whatever a new TvQueryParameters
    // holds.
    if (notNull) {
      value.setOnlyAutoDstFlagged(_onlyAutoDstFlagged.unmarshallBoolean(stream, context));
    }
  }

  public void toXml(Object arg, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(arg, stream, context);

    TvQueryParameters value = TvQueryParameters.class.cast(arg);

    // Null attributes are left out of the XML instead of being written as empty elements; fromXml
    // then never calls their setters.
    if (value.getIdPattern() != null) {
      stream.startNode(Attributes.idPattern.name());
      _idPattern.toXml(value.getIdPattern(), stream, context);
      stream.endNode();
    }

    if (value.getNamePattern() != null) {
      stream.startNode(Attributes.namePattern.name());
      _namePattern.toXml(value.getNamePattern(), stream, context);
      stream.endNode();
    }

    if (value.getFlowBusinessId() != null) {
      stream.startNode(Attributes.flowBusinessId.name());
      _flowBusinessId.toXml(value.getFlowBusinessId(), stream, context);
      stream.endNode();
    }

    if (value.getCategory() != null) {
      stream.startNode(Attributes.category.name());
      _category.toXml(value.getCategory(), stream, context);
      stream.endNode();
    }

    if (!value.isOnlyAutoDstFlaggedNull()) {
      stream.startNode(Attributes.onlyAutoDstFlagged.name());
      // The boolean is written through BooleanTypeMarshaller directly, with the same false
      // argument that attributeFromXml passes to fromXmlPrimitive when reading it back.
      BooleanTypeMarshaller.instance.toXml(value.getOnlyAutoDstFlagged(), false, stream, context);
      stream.endNode();
    }
  }

  public TvQueryParameters fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    TvQueryParameters value = new TvQueryParameters();

    // Visits each child element in turn; moveDown and moveUp must pair so the cursor is back on
    // the parent before the next hasMoreChildren check. Base-class elements are reached through
    // attributeFromXml delegating to the superclass.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(TvQueryParameters value, XmlUnmarshaller stream,
      XmlUnmarshallingContext context) {
    boolean result = false;

    Attributes attribute = null;
    // Example: for element foo, valueOf throws, attribute stays null and the exception is
    // swallowed; super.attributeFromXml then gets a chance, and if it also returns false the
    // method throws "No attribute foo in class TvQueryParameters". An IllegalArgumentException
    // raised after the name matched, while reading the value, is rethrown.
    try {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
      case idPattern:
        value.setIdPattern((String) _idPattern.fromXml(stream, context));
        result = true;
        break;
      case namePattern:
        value.setNamePattern((String) _namePattern.fromXml(stream, context));
        result = true;
        break;
      case flowBusinessId:
        value.setFlowBusinessId((String) _flowBusinessId.fromXml(stream, context));
        result = true;
        break;
      case category:
        value.setCategory((String) _category.fromXml(stream, context));
        result = true;
        break;
      case onlyAutoDstFlagged:
        value.setOnlyAutoDstFlagged(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
        result = true;
        break;
      }
    } catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
      // Ignored
    }

    if (!result) {
      result = super.attributeFromXml(value, stream, context);
    }

    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName()
          + " in class TvQueryParameters");
    }

    return result;
  }

}
