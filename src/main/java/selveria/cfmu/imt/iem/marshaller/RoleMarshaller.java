/*
 * Converts Role objects to and from a binary stream and an XML tree, with per-field attribute
 * marshallers that initialise creates and that every conversion method then uses. In binary form
 * name and configurationVersion are written in turn, followed by a presence flag and, only when it
 * is true, the roleOrder int; unmarshall reads the same sequence. In XML each non-null field
 * becomes a child element named after its Attributes constant, and fromXml passes each child to
 * attributeFromXml, which picks the field by element name.
 */
package selveria.cfmu.imt.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.imt.iem.Role;

public class RoleMarshaller extends ClassMarshaller {

  /**
   * Shared instance; its three attribute fields stay null until initialise has run.
   */
  public static final RoleMarshaller instance = new RoleMarshaller(Role.class,
      false, false);

  /**
   * The names are the XML element names, so renaming a constant changes the format and makes
   * valueOf reject elements written under the old name.
   */
  public enum Attributes { name , configurationVersion , roleOrder }

  protected RoleMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

   @Override
  public void initialise() {
    // The two text fields share StringTypeMarshaller and roleOrder uses IntTypeMarshaller, whose
    // unmarshallInt result feeds setRoleOrder.
    super.initialise();
    this._name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    this._configurationVersion = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    this._roleOrder = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
  }

  /**
   * unmarshall expects exactly this order: name, configurationVersion, flag, then roleOrder when
   * present.
   */
  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    Role value = Role.class.cast(o);
    this._name.marshall(((Role)value).getName(), stream, context);
    this._configurationVersion.marshall(((Role)value).getConfigurationVersion(), stream, context);

    // For example, a Role whose order is unset writes false and no int, and the reader then skips
    // setRoleOrder.
    boolean notNull = ( !((Role)value).isRoleOrderNull());
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) {
      this._roleOrder.marshall(((Role)value).getRoleOrder(), stream, context);
    }
  }

  @Override
  public Role unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    Role value = new Role();
    unmarshall((Role)value, stream, context);
    return (Role)value;
  }

  protected void unmarshall(Role value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    value.setName((String)this._name.unmarshall(stream, context));
    value.setConfigurationVersion((String)this._configurationVersion.unmarshall(stream, context));

    // The flag decides whether an int follows; reading it out of step with marshall would shift
    // every later byte.
    boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,
        context);
    if (notNull) {
      value.setRoleOrder(this._roleOrder.unmarshallInt(stream, context));
    }
  }

  /**
   * Null fields and an unset role order produce no element, so fromXml leaves them as a new Role
   * has them.
   */
  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    Role value = Role.class.cast(o);
    if (((Role)value).getName() != null) {
      stream.startNode(Attributes.name.name());
      this._name.toXml(((Role)value).getName(), stream, context);
      stream.endNode();
    }
    if (((Role)value).getConfigurationVersion() != null) {
      stream.startNode(Attributes.configurationVersion.name());
      this._configurationVersion.toXml(((Role)value).getConfigurationVersion(), stream, context);
      stream.endNode();
    }

    if (!((Role)value).isRoleOrderNull()) {
      stream.startNode(Attributes.roleOrder.name());
      // Goes straight through IntTypeMarshaller, as attributeFromXml reads it back with
      // fromXmlPrimitive and the same false argument.
      IntTypeMarshaller.instance.toXml(((Role)value).getRoleOrder(), false, stream, context);
      stream.endNode();
    }
  }

  /**
   * Each child is visited in document order between moveDown and moveUp; a repeated element name
   * overwrites the earlier value.
   */
  @Override
  public Role fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    Role value = new Role();
    while(stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return (Role)value;
  }

  @SuppressWarnings("unchecked")
  protected boolean attributeFromXml(Role value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // An unknown name makes valueOf throw. It is caught below and reported as "No attribute"
      // with the element name. An IllegalArgumentException thrown while reading a known element's
      // value is passed on to the caller.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute) {
        case name :
          ((Role)value).setName((String)this._name
                           .fromXml(stream, context));
          result = true;
        break; 
        case configurationVersion :
          ((Role)value).setConfigurationVersion((String)this._configurationVersion
                           .fromXml(stream, context));
          result = true;
        break; 
        case roleOrder :
          ((Role)value).setRoleOrder(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
        break;
      }
    } 
    catch(IllegalArgumentException exception) {
        if (attribute != null) {
          throw exception;
        }
        // do nothing
    }
    if (!result) {
      throw new IllegalArgumentException("No attribute " +
            stream.getNodeName() + " in class Role");
    }
    return result;
  }

  /**
   * Public fields assigned only in initialise and read by all four conversion methods.
   */
  public AttributeMarshaller<Attributes> _name;
  public AttributeMarshaller<Attributes> _configurationVersion;
  public AttributeMarshaller<Attributes> _roleOrder;

}
