/*
 * Converts MCDMMeasureUpdate objects to and from a binary stream and an XML tree, one field at a
 * time. Each of the four attributes gets an AttributeMarshaller built in initialise. The binary
 * writer and reader visit the attributes in the same fixed order (state, voteMessage,
 * rolesPerUserCategories, usersAndApprovalStates), so the stream carries no field names. The XML
 * side instead writes one named child element for each non-null attribute, and attributeFromXml
 * reads the children back by name in any order. The shared instance must be initialised before
 * use, because every attribute field is null until then.
 */
package selveria.cfmu.mcdm.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.I18NStringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.mcdm.iem.MCDMMeasureUpdate;
import selveria.cfmu.mcdm.iem.MCDMState;

import java.util.List;

@SuppressWarnings("unused")
public class MCDMMeasureUpdateMarshaller extends ClassMarshaller {

  /**
   * Single shared instance, built with false for both isAbstract and isFinal. The constructor is
   * protected, so subclasses can still be made.
   */
  public static final MCDMMeasureUpdateMarshaller instance = new MCDMMeasureUpdateMarshaller(MCDMMeasureUpdate.class, false, false);

  /**
   * The constant names double as XML element names: toXml writes name() and attributeFromXml looks
   * them up with valueOf. Renaming a constant changes the XML format and stops existing documents
   * from being read.
   */
  public enum Attributes {
    state, voteMessage, rolesPerUserCategories, usersAndApprovalStates;
  }

  public AttributeMarshaller<Attributes> _state;
  public AttributeMarshaller<Attributes> _voteMessage;
  public AttributeMarshaller<Attributes> _rolesPerUserCategories;
  public AttributeMarshaller<Attributes> _usersAndApprovalStates;

  protected MCDMMeasureUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * Builds the attribute marshallers. The state attribute wraps the MCDMStateMarshaller enum
   * marshaller, and each list attribute wraps the type marshaller of its item class. Those other
   * instances are read when this method runs, not when this class loads.
   */
  @Override
  public void initialise() {
    super.initialise();

    this._state = new AttributeMarshaller<>(new EnumTypeMarshaller<>(MCDMStateMarshaller.instance));
    this._voteMessage = new AttributeMarshaller<>(I18NStringTypeMarshaller.instance);
    this._rolesPerUserCategories = new AttributeMarshaller<>(new ListTypeMarshaller<>(MCDMRolePerUserCategoryMarshaller.instance.getTypeMarshaller()));
    this._usersAndApprovalStates = new AttributeMarshaller<>(new ListTypeMarshaller<>(MCDMUserAndApprovalStateMarshaller.instance.getTypeMarshaller()));
  }

  /**
   * Writes the four attributes back to back with no tags or length prefix. The protected
   * unmarshall must read them in exactly this order, so adding, removing or reordering a line here
   * needs the same change there.
   */
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    MCDMMeasureUpdate value = MCDMMeasureUpdate.class.cast(o);

    this._state.marshall(value.getState(), stream, context);
    this._voteMessage.marshall(value.getVoteMessage(), stream, context);
    this._rolesPerUserCategories.marshall(value.getRolesPerUserCategories(), stream, context);
    this._usersAndApprovalStates.marshall(value.getUsersAndApprovalStates(), stream, context);
  }

  @Override
  public MCDMMeasureUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    MCDMMeasureUpdate value = new MCDMMeasureUpdate();

    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(MCDMMeasureUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    value.setState((MCDMState) this._state.unmarshall(stream, context));
    value.setVoteMessage((String) this._voteMessage.unmarshall(stream, context));
    value.setRolesPerUserCategories((List) this._rolesPerUserCategories.unmarshall(stream, context));
    value.setUsersAndApprovalStates((List) this._usersAndApprovalStates.unmarshall(stream, context));
  }

  /**
   * A null attribute produces no element at all. When the XML is read back, fromXml never calls
   * that setter, and the field keeps whatever new MCDMMeasureUpdate() left there.
   */
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    MCDMMeasureUpdate value = MCDMMeasureUpdate.class.cast(o);

    if (value.getState() != null) {
      stream.startNode(Attributes.state.name());
      this._state.toXml(value.getState(), stream, context);
      stream.endNode();
    }
    if (value.getVoteMessage() != null) {
      stream.startNode(Attributes.voteMessage.name());
      this._voteMessage.toXml(value.getVoteMessage(), stream, context);
      stream.endNode();
    }
    if (value.getRolesPerUserCategories() != null) {
      stream.startNode(Attributes.rolesPerUserCategories.name());
      this._rolesPerUserCategories.toXml(value.getRolesPerUserCategories(), stream, context);
      stream.endNode();
    }
    if (value.getUsersAndApprovalStates() != null) {
      stream.startNode(Attributes.usersAndApprovalStates.name());
      this._usersAndApprovalStates.toXml(value.getUsersAndApprovalStates(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public MCDMMeasureUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    MCDMMeasureUpdate value = new MCDMMeasureUpdate();

    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(MCDMMeasureUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;

    // An unknown element name makes valueOf throw. It is caught here so the exception below names
    // the element. An IllegalArgumentException from an attribute's own fromXml is passed on to the
    // caller.
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());

      switch (attribute) {
        case state: {
          value.setState((MCDMState) this._state.fromXml(stream, context));
          result = true;
          break;
        }
        case voteMessage: {
          value.setVoteMessage((String) this._voteMessage.fromXml(stream, context));
          result = true;
          break;
        }
        case rolesPerUserCategories: {
          value.setRolesPerUserCategories((List) this._rolesPerUserCategories.fromXml(stream, context));
          result = true;
          break;
        }
        case usersAndApprovalStates: {
          value.setUsersAndApprovalStates((List) this._usersAndApprovalStates.fromXml(stream, context));
          result = true;
          break;
        }
      }
    } catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
    }
    // Every enum constant has a case that sets result, so result is false only after valueOf
    // failed. The method therefore either returns true or throws.
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MCDMMeasureUpdate");
    }
    return result;
  }
}
