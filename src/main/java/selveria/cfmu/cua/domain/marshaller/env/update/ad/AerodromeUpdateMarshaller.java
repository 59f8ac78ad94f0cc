/*
 * Converts AerodromeUpdate objects to and from binary and XML, adding three string identifiers and
 * an array of AerodromeStateUpdate to what EnvObjectUpdateMarshaller handles. The attribute
 * marshallers are created in initialise(), which must run first. The three strings share
 * StringTypeMarshaller.instance, and the states array uses the AerodromeStateUpdateMarshaller type
 * marshaller for its elements. Binary writing and reading follow one fixed order: superclass
 * fields, then iataId, icaoId, designator and states. XML reading sends each child element through
 * attributeFromXml, which covers those four names and leaves every other name to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.ad;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.env.update.ad.AerodromeStateUpdate;
import selveria.cfmu.cua.domain.env.update.ad.AerodromeUpdate;
import selveria.cfmu.cua.domain.marshaller.env.update.EnvObjectUpdateMarshaller;

public class AerodromeUpdateMarshaller extends EnvObjectUpdateMarshaller
{

  public static final AerodromeUpdateMarshaller instance = new AerodromeUpdateMarshaller(AerodromeUpdate.class,false,false);

  /**
   * uuid, uid and bid are listed here but have no case below; they are resolved by the superclass.
   */
  public enum Attributes {
    uuid,
    uid,
    bid,
    iataId,
    icaoId,
    designator,
    states
  }

  protected AerodromeUpdateMarshaller( Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  public AttributeMarshaller<AerodromeUpdateMarshaller.Attributes> _iataId;
  public AttributeMarshaller<AerodromeUpdateMarshaller.Attributes> _icaoId;
  public AttributeMarshaller<AerodromeUpdateMarshaller.Attributes> _designator;
  public AttributeMarshaller<AerodromeUpdateMarshaller.Attributes> _states;

  public void initialise()
  {
    super.initialise();
    this._iataId = new AttributeMarshaller<AerodromeUpdateMarshaller.Attributes>(StringTypeMarshaller.instance);
    this._icaoId = new AttributeMarshaller<AerodromeUpdateMarshaller.Attributes>(StringTypeMarshaller.instance);
    this._designator = new AttributeMarshaller<AerodromeUpdateMarshaller.Attributes>(StringTypeMarshaller.instance);
    // Each element of the states array is converted through the type marshaller of
    // AerodromeStateUpdateMarshaller.instance.
    this._states = new AttributeMarshaller<AerodromeUpdateMarshaller.Attributes>(new ArrayTypeMarshaller(AerodromeStateUpdateMarshaller.instance.getTypeMarshaller()));

  }

  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    super.marshall(o,stream,context);
    AerodromeUpdate value = AerodromeUpdate.class.cast(o);
    // The three strings are written one after another with no tags, so if this order differed from
    // unmarshall, an iataId would be read back as an icaoId.
    this._iataId.marshall(value.getIataId(),stream,context);
    this._icaoId.marshall(value.getIcaoId(),stream,context);
    this._designator.marshall(value.getDesignator(),stream,context);
    this._states.marshall(value.getStates(),stream,context);

  }

  public AerodromeUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    AerodromeUpdate value = new AerodromeUpdate();
    this.unmarshall(value,stream,context);
    return value;
  }

  /**
   * Reads in the same sequence that marshall writes. The casts assume the string marshaller
   * returns String and the array marshaller returns AerodromeStateUpdate[].
   */
  protected void unmarshall(AerodromeUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    super.unmarshall(value,stream,context);
    value.setIataId((String)this._iataId.unmarshall(stream,context));
    value.setIcaoId((String)this._icaoId.unmarshall(stream,context));
    value.setDesignator((String)this._designator.unmarshall(stream,context));
    value.setStates((AerodromeStateUpdate[])this._states.unmarshall(stream,context));

  }


  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o,stream,context);
    AerodromeUpdate value = AerodromeUpdate.class.cast(o);
    // Null fields are skipped, so an update that sets only icaoId produces a single icaoId child
    // after the superclass elements.
    if (value.getIataId() != null)
    {
      stream.startNode(Attributes.iataId.name());
      this._iataId.toXml(value.getIataId(),stream,context);
      stream.endNode();
    }
    if (value.getIcaoId() != null)
    {
      stream.startNode(Attributes.icaoId.name());
      this._icaoId.toXml(value.getIcaoId(),stream,context);
      stream.endNode();
    }
    if (value.getDesignator() != null)
    {
      stream.startNode(Attributes.designator.name());
      this._designator.toXml(value.getDesignator(),stream,context);
      stream.endNode();
    }
    if (value.getStates() != null)
    {
      stream.startNode(Attributes.states.name());
      this._states.toXml(value.getStates(),stream,context);
      stream.endNode();
    }

  }

  /**
   * super.fromXml is not called; superclass fields are still read because attributeFromXml passes
   * unmatched names up for each child.
   */
  public AerodromeUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    AerodromeUpdate value = new AerodromeUpdate();
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      this.attributeFromXml(value,stream,context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(AerodromeUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    AerodromeUpdateMarshaller.Attributes attribute = null;
    try
    {
      // A child named designator is set from _designator.fromXml. A child named uid is an enum
      // constant with no case and goes to the superclass. For a child named xyz, valueOf throws,
      // the exception is caught with attribute still null, and that child also goes to the
      // superclass.
      attribute = AerodromeUpdateMarshaller.Attributes.valueOf(stream.getNodeName());
    switch (attribute)
    {
      case iataId:
      value.setIataId((String)this._iataId.fromXml(stream,context));
      result = true;
      break;
      case icaoId:
      value.setIcaoId((String)this._icaoId.fromXml(stream,context));
      result = true;
      break;
      case designator:
      value.setDesignator((String)this._designator.fromXml(stream,context));
      result = true;
      break;
      case states:
      value.setStates((AerodromeStateUpdate[])this._states.fromXml(stream,context));
      result = true;
      break;
    }
    }
    // unknown node names are left to the superclass
    catch(IllegalArgumentException e) {
      // The exception came from a field's fromXml after the name matched, so it is rethrown
      // instead of being treated as an unknown name.
      if (attribute != null) {
        throw e;
      }
    }
    if (!result)
    {
      result = super.attributeFromXml(value,stream,context);
    }
    // Reached when neither this class nor the superclass accepted the name. The exception stops
    // fromXml, so no partly filled AerodromeUpdate is returned.
    if (!result)
    {
      throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class AerodromeUpdate");
    }
    return result;
  }


}
