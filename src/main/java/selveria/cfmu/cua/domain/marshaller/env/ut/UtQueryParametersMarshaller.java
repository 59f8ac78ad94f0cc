/*
 * Converts UtQueryParameters objects to and from a binary stream and an XML tree, layering six
 * fields on top of QueryParametersMarshaller and serving as the base for
 * UtCountryQueryParametersMarshaller. Binary writing and reading each run the superclass first and
 * then handle the six fields in one fixed sequence that both sides share. XML output emits an
 * element per non-null field; XML input dispatches each child element by name and hands names it
 * does not own to the superclass. The attribute marshallers are created in initialise and are
 * needed by every other method.
 */
package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.UnitType;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.airspace.iem.marshaller.UnitTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ut.UtQueryParameters;
import selveria.cfmu.cua.domain.marshaller.env.common.QueryParametersMarshaller;

public class UtQueryParametersMarshaller extends QueryParametersMarshaller
{
  //------------------------------
  // CLASS
  //------------------------------

  public static enum Attributes
  {
    /**
     * Constant names serve as XML element names. referencePeriod has no case in attributeFromXml,
     * so an element of that name is delegated to the superclass.
     */
    referencePeriod,
    idPattern,
    typePattern,
    addresseInfoPattern,
    comprisedBy,
    coveredBy,
    interfacesWith
  }

  /**
   * The instance variable.
   */
  public static final UtQueryParametersMarshaller instance = new UtQueryParametersMarshaller(UtQueryParameters.class, false, false);

  //------------------------------
  // ATTRIBUTES
  //------------------------------
  public AttributeMarshaller<Attributes> _idPattern;
  /**
   * All six attribute marshallers are null until initialise runs.
   */
  public AttributeMarshaller<Attributes> _typePattern;
  public AttributeMarshaller<Attributes> _addresseInfoPattern;
  public AttributeMarshaller<Attributes> _comprisedBy;
  public AttributeMarshaller<Attributes> _coveredBy;
  public AttributeMarshaller<Attributes> _interfacesWith;

  //------------------------------
  // CONSTRUCTION
  //------------------------------

  protected UtQueryParametersMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise()
  {
    // super.initialise runs first so the inherited attribute marshallers are ready; subclasses
    // call this method in turn before adding their own.
    super.initialise();
    _idPattern = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    // typePattern is an array of UnitType values, each encoded through UnitTypeMarshaller inside
    // an enum marshaller, with the array marshaller handling the sequence.
    _typePattern = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(new EnumTypeMarshaller<UnitType>(UnitTypeMarshaller.instance)));
    _addresseInfoPattern = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    // comprisedBy, coveredBy and interfacesWith share the type marshaller exposed by
    // EnvObjectHeaderMarshaller, so all three are encoded the same way.
    _comprisedBy = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
    _coveredBy = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
    _interfacesWith = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
  }

  //------------------------------
  // SERIALISATION
  //------------------------------

  @Override
  public void marshall(Object o, BinaryMarshaller<?> target, MarshallingContext context)
  {
    // These fields follow the inherited ones in this sequence; unmarshall reads them in the same
    // sequence, and subclasses append their own fields after these.
    super.marshall(o, target, context);
    UtQueryParameters value = UtQueryParameters.class.cast(o);
    _idPattern.marshall(value.getIdPattern(), target, context);
    _typePattern.marshall(value.getTypePattern(), target, context);
    _addresseInfoPattern.marshall(value.getAddresseInfoPattern(), target, context);
    _comprisedBy.marshall(value.getComprisedBy(), target, context);
    _coveredBy.marshall(value.getCoveredBy(), target, context);
    _interfacesWith.marshall(value.getInterfacesWith(), target, context);
  }

  @Override
  public UtQueryParameters unmarshall(BinaryUnmarshaller<?> source, UnmarshallingContext context)
  {
    // The public entry creates an empty object and fills it through the protected overload, which
    // subclass marshallers call with their own object so the shared fields are read into it.
    UtQueryParameters value = new UtQueryParameters();
    unmarshall(value, source, context);
    return value;
  }

  protected void unmarshall(UtQueryParameters value, BinaryUnmarshaller<?> source, UnmarshallingContext context)
  {
    // Each setter takes whatever the attribute marshaller returns; no separate presence flag is
    // read here, unlike isEcacState in the country subclass.
    super.unmarshall(value, source, context);
    value.setIdPattern(_idPattern.unmarshall(source, context));
    value.setTypePattern(_typePattern.unmarshall(source, context));
    value.setAddresseInfoPattern(_addresseInfoPattern.unmarshall(source, context));
    value.setComprisedBy(_comprisedBy.unmarshall(source, context));
    value.setCoveredBy(_coveredBy.unmarshall(source, context));
    value.setInterfacesWith(_interfacesWith.unmarshall(source, context));
  }

  @Override
  public void toXml(Object o, XmlMarshaller target, XmlMarshallingContext context)
  {
    super.toXml(o, target, context);
    UtQueryParameters value = UtQueryParameters.class.cast(o);
    // A null field produces no element, so a reader that meets no such child leaves the field
    // unset.
    if (value.getIdPattern() != null)
    {
      target.startNode(Attributes.idPattern.name());
      _idPattern.toXml(value.getIdPattern(), target, context);
      target.endNode();
    }
    if (value.getTypePattern() != null)
    {
      target.startNode(Attributes.typePattern.name());
      _typePattern.toXml(value.getTypePattern(), target, context);
      target.endNode();
    }
    if (value.getAddresseInfoPattern() != null)
    {
      target.startNode(Attributes.addresseInfoPattern.name());
      _addresseInfoPattern.toXml(value.getAddresseInfoPattern(), target, context);
      target.endNode();
    }
    if (value.getComprisedBy() != null)
    {
      target.startNode(Attributes.comprisedBy.name());
      _comprisedBy.toXml(value.getComprisedBy(), target, context);
      target.endNode();
    }
    if (value.getCoveredBy() != null)
    {
      target.startNode(Attributes.coveredBy.name());
      _coveredBy.toXml(value.getCoveredBy(), target, context);
      target.endNode();
    }
    if (value.getInterfacesWith() != null)
    {
      target.startNode(Attributes.interfacesWith.name());
      _interfacesWith.toXml(value.getInterfacesWith(), target, context);
      target.endNode();
    }
  }

  @Override
  public UtQueryParameters fromXml(XmlUnmarshaller source, XmlUnmarshallingContext context)
  {
    // Each child is visited between moveDown and moveUp, which returns the reader to the parent
    // before the next hasMoreChildren test; element order in the input does not matter.
    UtQueryParameters value = new UtQueryParameters();
    while (source.hasMoreChildren())
    {
      source.moveDown();
      attributeFromXml(value, source, context);
      source.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(UtQueryParameters value, XmlUnmarshaller source, XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      // An unknown name makes valueOf throw while attribute is still null, and that exception is
      // dropped so the superclass can try the name; an exception raised while parsing a recognised
      // field is rethrown.
      attribute = Attributes.valueOf(source.getNodeName());
      switch (attribute)
      {
      case idPattern:
        value.setIdPattern(_idPattern.fromXml(source, context));
        result = true;
        break;
      case typePattern:
        value.setTypePattern(_typePattern.fromXml(source, context));
        result = true;
        break;
      case addresseInfoPattern:
        value.setAddresseInfoPattern(_addresseInfoPattern.fromXml(source, context));
        result = true;
        break;
      case comprisedBy:
        value.setComprisedBy(_comprisedBy.fromXml(source, context));
        result = true;
        break;
      case coveredBy:
        value.setCoveredBy(_coveredBy.fromXml(source, context));
        result = true;
        break;
      case interfacesWith:
        value.setInterfacesWith(_interfacesWith.fromXml(source, context));
        result = true;
        break;
      }
    }
    catch (IllegalArgumentException e)
    {
      if (attribute != null)
      {
        throw e;
      }
      /* Not a Attribute's value */
    }
    // The superclass gets the name only if no case here matched; if it also declines, the method
    // throws rather than returning false.
    if (!result)
      result = super.attributeFromXml(value, source, context);
    if (!result)
      throw new IllegalArgumentException("No attribute "+source.getNodeName()+" in class UtQueryParameters");
    return result;
  }
}
