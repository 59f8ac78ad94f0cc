/*
 * Converts UtWhereUsedQueryParameters objects to and from a binary stream and an XML tree, adding
 * a unitRoles array to the fields WhereUsedQueryParametersMarshaller handles. Binary writing and
 * reading run the superclass first and then the single unitRoles field, which keeps both sides
 * aligned. XML output writes unitRoles as an element only when it is set, and XML input dispatches
 * each child element by name, sending every other name to the superclass. initialise must run
 * before any of these methods, since it creates the unitRoles marshaller.
 */
package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.UnitRole;
import selveria.cfmu.cua.domain.env.ut.UtWhereUsedQueryParameters;
import selveria.cfmu.cua.domain.marshaller.env.UnitRoleMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.common.WhereUsedQueryParametersMarshaller;

public class UtWhereUsedQueryParametersMarshaller extends WhereUsedQueryParametersMarshaller
{
  //------------------------------
  // CLASS
  //------------------------------

  public static enum Attributes
  {
    /**
     * referencePeriod and objectTypes are recognised by valueOf but have no case in
     * attributeFromXml, so those elements are parsed by the superclass.
     */
    referencePeriod,
    objectTypes,
    unitRoles
  }

  /**
   * The instance variable.
   */
  public static final UtWhereUsedQueryParametersMarshaller instance = new UtWhereUsedQueryParametersMarshaller(UtWhereUsedQueryParameters.class, false, false);

  //------------------------------
  // ATTRIBUTES
  //------------------------------
  public AttributeMarshaller<Attributes> _unitRoles;

  //------------------------------
  // CONSTRUCTION
  //------------------------------

  protected UtWhereUsedQueryParametersMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise()
  {
    // The superclass is initialised first so its attribute marshallers exist before _unitRoles is
    // set.
    super.initialise();
    // unitRoles is an array of UnitRole values, each encoded through UnitRoleMarshaller inside an
    // enum marshaller.
    _unitRoles = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(new EnumTypeMarshaller<UnitRole>(UnitRoleMarshaller.instance)));
  }

  //------------------------------
  // SERIALISATION
  //------------------------------

  @Override
  public void marshall(Object o, BinaryMarshaller<?> target, MarshallingContext context)
  {
    // unitRoles is written after all inherited fields, matching the read order in unmarshall.
    super.marshall(o, target, context);
    UtWhereUsedQueryParameters value = UtWhereUsedQueryParameters.class.cast(o);
    _unitRoles.marshall(value.getUnitRoles(), target, context);
  }

  @Override
  public UtWhereUsedQueryParameters unmarshall(BinaryUnmarshaller<?> source, UnmarshallingContext context)
  {
    // The protected overload fills an existing object, so subclasses can read these fields into
    // their own instance.
    UtWhereUsedQueryParameters value = new UtWhereUsedQueryParameters();
    unmarshall(value, source, context);
    return value;
  }

  protected void unmarshall(UtWhereUsedQueryParameters value, BinaryUnmarshaller<?> source, UnmarshallingContext context)
  {
    super.unmarshall(value, source, context);
    value.setUnitRoles(_unitRoles.unmarshall(source, context));
  }

  @Override
  public void toXml(Object o, XmlMarshaller target, XmlMarshallingContext context)
  {
    super.toXml(o, target, context);
    UtWhereUsedQueryParameters value = UtWhereUsedQueryParameters.class.cast(o);
    // A null array produces no unitRoles element, and reading such XML leaves the field unset.
    if (value.getUnitRoles() != null)
    {
      target.startNode(Attributes.unitRoles.name());
      _unitRoles.toXml(value.getUnitRoles(), target, context);
      target.endNode();
    }
  }

  @Override
  public UtWhereUsedQueryParameters fromXml(XmlUnmarshaller source, XmlUnmarshallingContext context)
  {
    // moveDown and moveUp surround each child so the loop always tests the parent for further
    // children.
    UtWhereUsedQueryParameters value = new UtWhereUsedQueryParameters();
    while (source.hasMoreChildren())
    {
      source.moveDown();
      attributeFromXml(value, source, context);
      source.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(UtWhereUsedQueryParameters value, XmlUnmarshaller source, XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      // A name outside this enum leaves attribute null, so the IllegalArgumentException from
      // valueOf is swallowed; failures after a successful lookup are rethrown.
      attribute = Attributes.valueOf(source.getNodeName());
      switch (attribute)
      {
      case unitRoles:
        value.setUnitRoles(_unitRoles.fromXml(source, context));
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
    // For example, a referencePeriod element matches the enum but no case, so result stays false
    // and the superclass handles it; a name that no class accepts ends in the exception below.
    if (!result)
      result = super.attributeFromXml(value, source, context);
    if (!result)
      throw new IllegalArgumentException("No attribute "+source.getNodeName()+" in class UtWhereUsedQueryParameters");
    return result;
  }
}
