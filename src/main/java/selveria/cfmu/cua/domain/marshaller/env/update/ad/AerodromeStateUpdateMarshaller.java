/*
 * Converts AerodromeStateUpdate objects to and from binary and XML, adding a capacities object and
 * a runway info object to the fields that EnvObjectStateUpdateMarshaller handles. initialise()
 * must run before any conversion, since both attribute marshallers are built only there, from the
 * shared instances of CapacityBodyArrayUpdateMarshaller and RunwayInfoUpdateMarshaller. The binary
 * order is fixed: superclass fields, then capacities, then runwayInfo, and unmarshall reads them
 * back in that sequence. XML reading dispatches each child element by name, falls back to the
 * superclass for names not handled here, and fails on names that neither level accepts.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.ad;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.ad.AerodromeStateUpdate;
import selveria.cfmu.cua.domain.env.update.ad.RunwayInfoUpdate;
import selveria.cfmu.cua.domain.env.update.common.CapacityBodyArrayUpdate;
import selveria.cfmu.cua.domain.marshaller.env.update.EnvObjectStateUpdateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.common.CapacityBodyArrayUpdateMarshaller;

public class AerodromeStateUpdateMarshaller extends EnvObjectStateUpdateMarshaller
{

  public static final AerodromeStateUpdateMarshaller instance = new AerodromeStateUpdateMarshaller(AerodromeStateUpdate.class,false,false);

  /**
   * period has no case in attributeFromXml, so an element with that name goes to
   * super.attributeFromXml.
   */
  public enum Attributes {
    period,
    capacities,
    runwayInfo
  }

  protected AerodromeStateUpdateMarshaller( Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  public AttributeMarshaller<AerodromeStateUpdateMarshaller.Attributes> _capacities;
  public AttributeMarshaller<AerodromeStateUpdateMarshaller.Attributes> _runwayInfo;

  public void initialise()
  {
    super.initialise();
    // Both fields hold single objects, not arrays, so they are not wrapped in an
    // ArrayTypeMarshaller.
    this._capacities = new AttributeMarshaller<AerodromeStateUpdateMarshaller.Attributes>(CapacityBodyArrayUpdateMarshaller.instance.getTypeMarshaller());
    this._runwayInfo = new AttributeMarshaller<AerodromeStateUpdateMarshaller.Attributes>(RunwayInfoUpdateMarshaller.instance.getTypeMarshaller());

  }

  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    super.marshall(o,stream,context);
    AerodromeStateUpdate value = AerodromeStateUpdate.class.cast(o);
    // Swapping these two writes, or the two reads in unmarshall, would make the reader decode the
    // capacities bytes as runway info.
    this._capacities.marshall(value.getCapacities(),stream,context);
    this._runwayInfo.marshall(value.getRunwayInfo(),stream,context);

  }

  public AerodromeStateUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    AerodromeStateUpdate value = new AerodromeStateUpdate();
    this.unmarshall(value,stream,context);
    return value;
  }

  /**
   * Kept separate from the public unmarshall so the reading steps can fill an object created
   * elsewhere; it begins with the superclass fields.
   */
  protected void unmarshall(AerodromeStateUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    super.unmarshall(value,stream,context);
    value.setCapacities((CapacityBodyArrayUpdate)this._capacities.unmarshall(stream,context));
    value.setRunwayInfo((RunwayInfoUpdate)this._runwayInfo.unmarshall(stream,context));

  }


  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o,stream,context);
    AerodromeStateUpdate value = AerodromeStateUpdate.class.cast(o);
    // Each field is written only when non-null, so the XML may contain neither element, either one
    // or both, in this order.
    if (value.getCapacities() != null)
    {
      stream.startNode(Attributes.capacities.name());
      this._capacities.toXml(value.getCapacities(),stream,context);
      stream.endNode();
    }
    if (value.getRunwayInfo() != null)
    {
      stream.startNode(Attributes.runwayInfo.name());
      this._runwayInfo.toXml(value.getRunwayInfo(),stream,context);
      stream.endNode();
    }

  }

  public AerodromeStateUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    AerodromeStateUpdate value = new AerodromeStateUpdate();
    // Children are handled one at a time. A repeated element name calls its setter again, so the
    // last element read is the value that remains set.
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      this.attributeFromXml(value,stream,context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(AerodromeStateUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    AerodromeStateUpdateMarshaller.Attributes attribute = null;
    try
    {
      // A child named runwayInfo maps to the enum, sets the field and makes result true. A child
      // named period also maps to the enum but matches no case, so result stays false and the
      // superclass decides.
      attribute = AerodromeStateUpdateMarshaller.Attributes.valueOf(stream.getNodeName());
    switch (attribute)
    {
      case capacities:
      value.setCapacities((CapacityBodyArrayUpdate)this._capacities.fromXml(stream,context));
      result = true;
      break;
      case runwayInfo:
      value.setRunwayInfo((RunwayInfoUpdate)this._runwayInfo.fromXml(stream,context));
      result = true;
      break;
    }
    }
    // unknown node names are left to the superclass
    catch(IllegalArgumentException e) {
      // A non-null attribute means a field's fromXml raised the exception, not the name lookup, so
      // it is rethrown.
      if (attribute != null) {
        throw e;
      }
    }
    if (!result)
    {
      result = super.attributeFromXml(value,stream,context);
    }
    if (!result)
    {
      throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class AerodromeStateUpdate");
    }
    return result;
  }


}
