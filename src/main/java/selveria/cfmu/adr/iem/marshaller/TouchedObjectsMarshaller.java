/*
 * Converts TouchedObjects between the binary stream and XML; it holds two string-keyed maps, one
 * to object headers and one to change statuses. initialise builds both map marshallers and must
 * run before any conversion. It reuses the header type marshaller exposed by
 * EnvObjectHeaderMarshaller and wraps ChangeStatusMarshaller in an enum marshaller. Binary output
 * writes headerMapping then statusMapping, and unmarshall reads them back in the same order. XML
 * output writes a child element for each non-null map, and fromXml accepts those elements in any
 * order.
 */
package selveria.cfmu.adr.iem.marshaller;

import selveria.cfmu.adr.iem.TouchedObjects;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MapTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.Map;

public final class TouchedObjectsMarshaller extends ClassMarshaller
{
  /**
   * Shared singleton; its two attribute fields are null until initialise runs.
   */
  public static final TouchedObjectsMarshaller instance = new TouchedObjectsMarshaller(TouchedObjects.class, false, true);
  public AttributeMarshaller<Attributes> _headerMapping;
  public AttributeMarshaller<Attributes> _statusMapping;

  public enum Attributes
  {
    headerMapping,
    statusMapping
  }

  protected TouchedObjectsMarshaller(Class<?> clazz, boolean isAbstractClass, boolean isFinalClass)
  {
    super(clazz, isAbstractClass, isFinalClass);
  }

  @Override
  public void initialise() {
    super.initialise();
    // The header value marshaller is fetched from EnvObjectHeaderMarshaller.instance when
    // initialise runs, not when this class loads.
    this._headerMapping = new AttributeMarshaller(new MapTypeMarshaller(StringTypeMarshaller.instance, 
      EnvObjectHeaderMarshaller.instance.getTypeMarshaller()));
    this._statusMapping = new AttributeMarshaller(new MapTypeMarshaller(StringTypeMarshaller.instance, 
      new EnumTypeMarshaller(ChangeStatusMarshaller.instance)));
  }

  public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    TouchedObjects value = TouchedObjects.class.cast(object);
    // The order headerMapping then statusMapping is the binary layout and must match unmarshall;
    // null handling is left to each AttributeMarshaller.
    this._headerMapping.marshall(value.getHeaderMapping(), stream, context);
    this._statusMapping.marshall(value.getStatusMapping(), stream, context);
  }

  @Override
  public TouchedObjects unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    TouchedObjects value = new TouchedObjects();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(TouchedObjects value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // These are raw Map casts: key and value types are not checked here and depend on the
    // marshallers built in initialise.
    value.setHeaderMapping((Map)this._headerMapping.unmarshall(stream, context));
    value.setStatusMapping((Map)this._statusMapping.unmarshall(stream, context));
  }

  public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
  {
    TouchedObjects value = TouchedObjects.class.cast(object);
    // A null map yields no element, and fromXml then leaves that map as a new TouchedObjects has
    // it.
    if (value.getHeaderMapping() != null) {
      stream.startNode(Attributes.headerMapping.name());
      this._headerMapping.toXml(value.getHeaderMapping(), stream, context);
      stream.endNode();
    }
    if (value.getStatusMapping() != null) {
      stream.startNode(Attributes.statusMapping.name());
      this._statusMapping.toXml(value.getStatusMapping(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public TouchedObjects fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    TouchedObjects value = new TouchedObjects();
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }
  @SuppressWarnings("incomplete-switch")
  protected boolean attributeFromXml(TouchedObjects value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // A name outside Attributes leaves attribute null; the exception is swallowed and the check
      // below throws with the offending name, for example "No attribute foo in class
      // TouchedObjects".
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
      case headerMapping:
        value.setHeaderMapping((Map)this._headerMapping.fromXml(stream, context));
        result = true;
        break;
      case statusMapping:
        value.setStatusMapping((Map)this._statusMapping.fromXml(stream, context));
        result = true;
      }
    }
    catch (IllegalArgumentException e)
    {
      // With the name resolved, the exception came from reading the map itself and is passed on
      // unchanged.
      if (attribute != null)
      {
        throw e;
      }
      // unknown node name, reported below
    }
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "TouchedObjects");
    }
    return result;
  }
}
