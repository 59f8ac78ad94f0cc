package selveria.cfmu.portal.iem.marshaller.dc;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.portal.iem.dc.InternalLink;

/**
 * Marshaller for 'InternalLink' class.
 */
public final class InternalLinkMarshaller extends LinkMarshaller {
  /**
   * Enumeration entry for all attributes declared in class 'InternalLink'.
   */
  public static enum Attributes {
    /**
     * This is the only constant. Its name is also the XML element name, which valueOf resolves
     * back in attributeFromXml.
     */
    fileResource
  }

  /**
   * Singleton instance of this 'InternalLink' class marshaller.
   */
  public final static InternalLinkMarshaller instance = new InternalLinkMarshaller(InternalLink.class, false, true);

  /**
   * Attribute marshaller for '_fileResource' property.
   */
  public AttributeMarshaller<Attributes> _fileResource;

  /**
   * Create a marshaller for 'InternalLink' java type.
   */
  protected InternalLinkMarshaller(Class<?> type, boolean asbstract, boolean finale) {
    super(type, asbstract, finale);
  }

  @Override
  public void initialise() {
    // Parent setup runs first. _fileResource stays null until this runs.
    super.initialise();

    _fileResource = new AttributeMarshaller<InternalLinkMarshaller.Attributes>(StringTypeMarshaller.instance);
  }

  @Override
  public void marshall(Object instance, BinaryMarshaller<?> stream, MarshallingContext context) {
    // The binary layout is the parent's fields followed by fileResource alone. The 'Link' parent
    // writes nothing, so the stream holds just the file resource.
    super.marshall(instance, stream, context);

    InternalLink value = InternalLink.class.cast(instance);
    _fileResource.marshall(value.getFileResource(), stream, context);
  }

  @Override
  public InternalLink unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    InternalLink value = new InternalLink();
    unmarshall(value, stream, context);
    return value;
  }

  /**
   * Un-marshall this java class instance data from binary stream.
   * @param value
   */
  protected void unmarshall(InternalLink value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // Parent fields are read first to keep the same order as marshall.
    super.unmarshall(value, stream, context);

    value.setFileResource((String) _fileResource.unmarshall(stream, context));
  }

  public void toXml(Object instance, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(instance, stream, context);

    InternalLink value = InternalLink.class.cast(instance);
    // A null file resource produces no element.
    if (value.getFileResource() != null) {
      stream.startNode(Attributes.fileResource.name());
      _fileResource.toXml(value.getFileResource(), stream, context);
      stream.endNode();
    }
  }

  public InternalLink fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    InternalLink value = new InternalLink();

    // Each child element must be fileResource or a name a parent recognises. Anything else makes
    // attributeFromXml throw.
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
  protected boolean attributeFromXml(InternalLink value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // Names outside the enum make valueOf throw. The exception is caught below so the parent can
      // try the name.
      attribute = Attributes.valueOf(stream.getNodeName());

      switch (attribute) {
        case fileResource:
          value.setFileResource((String) _fileResource.fromXml(stream, context));
          result = true;
          break;

      }
    } catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
      /* no attribute found */
    }

    if (!result) {
      // The 'Link' parent has no attributes and throws for any name, so an unrecognised element
      // ends the read here.
      result = super.attributeFromXml(value, stream, context);
    }

    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class InternalLink");
    }

    return result;
  }
}
