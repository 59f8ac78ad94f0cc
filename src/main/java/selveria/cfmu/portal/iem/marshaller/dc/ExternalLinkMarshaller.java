/*
 * Converts ExternalLink objects to and from a binary stream and an XML tree, adding a URI string
 * and two optional booleans after the Link parent's fields. initialise must run on the singleton
 * before any conversion, because it creates the attribute marshallers the other methods use.
 * Binary output and input follow one fixed field order. XML output writes one element per non-null
 * property, and XML input dispatches each child element by name through attributeFromXml,
 * deferring unknown names to LinkMarshaller.
 */
package selveria.cfmu.portal.iem.marshaller.dc;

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
import selveria.cfmu.portal.iem.dc.ExternalLink;

/**
 * Marshaller for 'ExternalLink' class.
 */
public final class ExternalLinkMarshaller extends LinkMarshaller {
  /**
   * Enumeration entry for all attributes declared in class 'ExternalLink'.
   */
  public static enum Attributes {
    /**
     * Constant names are the XML element names: toXml writes them with name() and attributeFromXml
     * matches them case-sensitively with valueOf, so renaming one changes the XML format.
     */
    uri, redirectExternal, symbolic
  }

  /**
   * Singleton instance of this 'ExternalLink' class marshaller.
   */
  public final static ExternalLinkMarshaller instance = new ExternalLinkMarshaller(ExternalLink.class, false, true);

  /**
   * Attribute marshaller for '_uri' property.
   */
  public AttributeMarshaller<Attributes> _uri;

  /**
   * Attribute marshaller for '_redirectExternal' property.
   */
  public AttributeMarshaller<Attributes> _redirectExternal;

  /**
   * Attribute marshaller for '_symbolic' property.
   */
  public AttributeMarshaller<Attributes> _symbolic;

  /**
   * Create a marshaller for 'ExternalLink' java type.
   */
  protected ExternalLinkMarshaller(Class<?> type, boolean asbstract, boolean finale) {
    super(type, asbstract, finale);
  }

  /**
   * Runs the parent's setup first; until this method runs the fields below are null and the
   * conversion methods fail on them.
   */
  @Override
  public void initialise() {
    super.initialise();

    _uri = new AttributeMarshaller<ExternalLinkMarshaller.Attributes>(StringTypeMarshaller.instance);
    _redirectExternal =
        new AttributeMarshaller<ExternalLinkMarshaller.Attributes>(BooleanTypeMarshaller.instance);
    _symbolic = new AttributeMarshaller<ExternalLinkMarshaller.Attributes>(BooleanTypeMarshaller.instance);
  }

  /**
   * The stream carries no field names, so this order must match unmarshall exactly. For example a
   * link with redirectExternal unset and symbolic true writes the URI, then a false flag with no
   * value, then a true flag followed by the symbolic value.
   */
  @Override
  public void marshall(Object instance, BinaryMarshaller<?> stream, MarshallingContext context) {
    super.marshall(instance, stream, context);

    ExternalLink value = ExternalLink.class.cast(instance);
    _uri.marshall(value.getUri(), stream, context);

    // The presence flag lets the reader tell an unset boolean from false.
    boolean redirectExternalNotNull = !value.isRedirectExternalNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(redirectExternalNotNull, stream, context);
    if (redirectExternalNotNull) {
      _redirectExternal.marshall(value.getRedirectExternal(), stream, context);
    }

    boolean symbolicNotNull = !value.isSymbolicNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(symbolicNotNull, stream, context);
    if (symbolicNotNull) {
      _symbolic.marshall(value.getSymbolic(), stream, context);
    }
  }

  @Override
  public ExternalLink unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    ExternalLink value = new ExternalLink();
    unmarshall(value, stream, context);
    return value;
  }

  /**
   * Un-marshall this java class instance data from binary stream.
   * @param value
   */
  protected void unmarshall(ExternalLink value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);

    value.setUri((String) _uri.unmarshall(stream, context));

    // On a false flag nothing follows and the setter is skipped, leaving whatever new ExternalLink
    // holds by default.
    boolean redirectExternalNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (redirectExternalNotNull) {
      value.setRedirectExternal(_redirectExternal.unmarshallBoolean(stream, context));
    }

    boolean symbolicNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (symbolicNotNull) {
      value.setSymbolic(_symbolic.unmarshallBoolean(stream, context));
    }
  }

  /**
   * Null properties produce no element, so fromXml leaves them unset; the booleans use the same
   * false argument that attributeFromXml passes to fromXmlPrimitive when reading them back.
   */
  public void toXml(Object instance, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(instance, stream, context);

    ExternalLink value = ExternalLink.class.cast(instance);
    if (value.getUri() != null) {
      stream.startNode(Attributes.uri.name());
      _uri.toXml(value.getUri(), stream, context);
      stream.endNode();
    }

    if (!value.isRedirectExternalNull()) {
      stream.startNode(Attributes.redirectExternal.name());
      BooleanTypeMarshaller.instance.toXml(value.getRedirectExternal(), false, stream, context);
      stream.endNode();
    }

    if (!value.isSymbolicNull()) {
      stream.startNode(Attributes.symbolic.name());
      BooleanTypeMarshaller.instance.toXml(value.getSymbolic(), false, stream, context);
      stream.endNode();
    }
  }

  /**
   * Children may come in any order; each is read between moveDown and moveUp, and a single unknown
   * element name aborts the whole read.
   */
  public ExternalLink fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    ExternalLink value = new ExternalLink();

    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }

  /**
   * Initialise the propert associated to given xml node name formerly processed in {@link #fromXml(XmlUnmarshaller,
   * XmlUnmarshallingContext)} method.
   * @param value target property value being initialised
   * @param stream xml stream attribute node being processed
   * @param context current context
   * @return <code>true</code> if attribute name was recognized (i.e. resolved to an existing one)
   */
  protected boolean attributeFromXml(ExternalLink value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // An unknown name makes valueOf throw while attribute is still null, so the catch swallows
      // it and the parent is tried; an IllegalArgumentException thrown while reading a recognised
      // property leaves attribute set and is rethrown.
      attribute = Attributes.valueOf(stream.getNodeName());

      switch (attribute) {
        case uri:
          value.setUri((String) _uri.fromXml(stream, context));
          result = true;
          break;

        case redirectExternal:
          value.setRedirectExternal(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case symbolic:
          value.setSymbolic(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

      }
    } catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
      /* no attribute found */
    }

    // LinkMarshaller's version throws for every name, so an element such as "label" ends in the
    // parent's exception and the check below is not reached.
    if (!result) {
      result = super.attributeFromXml(value, stream, context);
    }

    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ExternalLink");
    }

    return result;
  }
}
