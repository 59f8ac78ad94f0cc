/*
 * Converts ImtConfiguration objects to and from a positional binary stream and an XML node tree,
 * covering a version string, a PublicationState and four sets of users, roles, activities and
 * steps. initialise builds one attribute marshaller per attribute, wrapping the element type
 * marshallers of other singleton marshallers in set marshallers, and must run before any
 * conversion. Binary writing and reading walk the six attributes in the same fixed order; XML
 * writing emits one node per non-null attribute and XML reading dispatches each child node through
 * attributeFromXml. There is no parent marshaller to defer to, so any node name outside Attributes
 * is an error.
 */
package selveria.cfmu.imt.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.imt.iem.ImtConfiguration;
import selveria.cfmu.imt.iem.PublicationState;

import java.util.Set;

/**
 * Marshaller for class {@link ImtConfiguration}
 * 
 */
public final class ImtConfigurationMarshaller extends ClassMarshaller {

    /**
     * List of the object attributes
     */
    public static enum Attributes {
        /**
         * The constant names double as the XML node names written by toXml and looked up by
         * attributeFromXml, so renaming one changes the XML format.
         */
        version, state, users, roles, activities, steps
    }
    
    /**
     * Singleton
     */
    public static final ImtConfigurationMarshaller instance = new ImtConfigurationMarshaller(ImtConfiguration.class, false, true);
    
    /**
     * Marshaller for attribute version
     */
    public AttributeMarshaller<Attributes> _version;
    /**
     * Marshaller for attribute state
     */
    public AttributeMarshaller<Attributes> _state;
    /**
     * Marshaller for attribute users
     */
    public AttributeMarshaller<Attributes> _users;
    /**
     * Marshaller for attribute roles
     */
    public AttributeMarshaller<Attributes> _roles;
    /**
     * Marshaller for attribute activities
     */
    public AttributeMarshaller<Attributes> _activities;
    /**
     * Marshaller for attribute steps
     */
    public AttributeMarshaller<Attributes> _steps;
    
    /**
     * Constructor.
     * 
     * @param type the class {@link ImtConfiguration} or an extension to marshall
     * @param isAbstract tells if the current type is abstract 
     * @param isFinal tells if the current type is final
     */
    protected ImtConfigurationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        // The raw cast drops the generic type so the Class<?> argument is accepted by the parent
        // constructor.
        super((Class)type, isAbstract, isFinal);
    }
    
    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
     */
    @Override
    public void initialise(){
      super.initialise();
      this._version = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      // The state enum is wrapped in an EnumTypeMarshaller built from PublicationStateMarshaller's
      // singleton; each set attribute wraps the type marshaller of the matching element marshaller
      // singleton in a SetTypeMarshaller.
      this._state = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(PublicationStateMarshaller.instance));
      this._users = new AttributeMarshaller<Attributes>(new SetTypeMarshaller(UserMarshaller.instance.getTypeMarshaller()));
      this._roles = new AttributeMarshaller<Attributes>(new SetTypeMarshaller(RoleMarshaller.instance.getTypeMarshaller()));
      this._activities = new AttributeMarshaller<Attributes>(new SetTypeMarshaller(ActivityMarshaller.instance.getTypeMarshaller()));
      this._steps = new AttributeMarshaller<Attributes>(new SetTypeMarshaller(StepMarshaller.instance.getTypeMarshaller()));
    }
    
    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(Object, BinaryMarshaller, MarshallingContext)
     */
    public void marshall (Object o, BinaryMarshaller<?> stream, MarshallingContext context ) {
      // The parent's marshall is not called; the six attributes are written as version, state,
      // users, roles, activities, steps, and unmarshall reads them back in exactly that order,
      // since the stream carries no names.
      ImtConfiguration value = ImtConfiguration.class.cast(o);
      this._version.marshall(value.getVersion(), stream, context);
      this._state.marshall(value.getState(), stream, context);
      this._users.marshall(value.getUsers(), stream, context);
      this._roles.marshall(value.getRoles(), stream, context);
      this._activities.marshall(value.getActivities(), stream, context);
      this._steps.marshall(value.getSteps(), stream, context);
    }
    
    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(BinaryUnmarshaller, UnmarshallingContext)
     */
    @Override
    public ImtConfiguration unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
      ImtConfiguration value = new ImtConfiguration();
      unmarshall(value, stream, context);
      return value;
    }
    
    /**
     * Reads the attributes of the given value from the binary stream.
     */
    protected void unmarshall(ImtConfiguration value, BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
        // Each read value is cast to the setter's type; the sets are cast as raw Set, so their
        // element types are not checked here.
        value.setVersion((String)this._version.unmarshall(stream, context));
        value.setState((PublicationState)this._state.unmarshall(stream, context));
        value.setUsers((Set)this._users.unmarshall(stream, context));
        value.setRoles((Set)this._roles.unmarshall(stream, context));
        value.setActivities((Set)this._activities.unmarshall(stream, context));
        value.setSteps((Set)this._steps.unmarshall(stream, context));
    }
    
    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(Object, XmlMarshaller, XmlMarshallingContext)
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext iemCtxt) {
      ImtConfiguration value = ImtConfiguration.class.cast(o);
      // A null attribute produces no node; a set that is present but empty still gets a node,
      // whose content is up to the set marshaller.
      if (value.getVersion() != null) {
        stream.startNode(Attributes.version.name());
        this._version.toXml(value.getVersion(), stream, iemCtxt);
        stream.endNode();
      }
      if (value.getState() != null) {
        stream.startNode(Attributes.state.name());
        this._state.toXml(value.getState(), stream, iemCtxt);
        stream.endNode();
      }
      if (value.getUsers() != null) {
        stream.startNode(Attributes.users.name());
        this._users.toXml(value.getUsers(), stream, iemCtxt);
        stream.endNode();
      }
      if (value.getRoles() != null) {
        stream.startNode(Attributes.roles.name());
        this._roles.toXml(value.getRoles(), stream, iemCtxt);
        stream.endNode();
      }
      if (value.getActivities() != null) {
        stream.startNode(Attributes.activities.name());
        this._activities.toXml(value.getActivities(), stream, iemCtxt);
        stream.endNode();
      }
      if (value.getSteps() != null) {
        stream.startNode(Attributes.steps.name());
        this._steps.toXml(value.getSteps(), stream, iemCtxt);
        stream.endNode();
      }
    }
    
    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(XmlUnmarshaller, XmlUnmarshallingContext)
     */
    @Override
    public ImtConfiguration fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext iemCtxt) {
      // Child nodes may come in any order; each is matched by name, and a name seen twice calls
      // its setter again with the later value.
      ImtConfiguration value = new ImtConfiguration();
      while (stream.hasMoreChildren()) {
        stream.moveDown();
        this.attributeFromXml(value, stream, iemCtxt);
        stream.moveUp();
      }
      return value;
    }

    /**
     * Reads the attribute at the current node into the given value; throws if the node is unknown.
     */
    protected boolean attributeFromXml(ImtConfiguration value, XmlUnmarshaller stream, XmlUnmarshallingContext iemCtxt) {
      boolean result = false;
      Attributes attribute = null;
      try {
        // Example: for a child named 'roles', valueOf yields roles and the set is read and stored;
        // for 'owner', valueOf throws with attribute still null, the exception is caught, result
        // stays false and the method throws 'No attribute owner in class ImtConfiguration'.
        attribute = Attributes.valueOf(stream.getNodeName());
        switch (attribute) {
        case version:
          value.setVersion((String)this._version.fromXml(stream, iemCtxt));
          result = true;
          break;
        case state:
          value.setState((PublicationState)this._state.fromXml(stream, iemCtxt));
          result = true;
          break;
        case users:
          value.setUsers((Set)this._users.fromXml(stream, iemCtxt));
          result = true;
          break;
        case roles:
          value.setRoles((Set)this._roles.fromXml(stream, iemCtxt));
          result = true;
          break;
        case activities:
          value.setActivities((Set)this._activities.fromXml(stream, iemCtxt));
          result = true;
          break;
        case steps:
          value.setSteps((Set)this._steps.fromXml(stream, iemCtxt));
          result = true;
          break;
        default:
        }
      } catch (IllegalArgumentException noenum) {
        // Here the name matched, so the exception came from reading the value and is passed on
        // unchanged.
        if (attribute != null) {
          throw noenum;
        }
      }
      // Unlike ChangeLogMarshaller there is no parent fallback, and every constant has a case, so
      // false can only mean an unknown name; that always ends in this exception and the method
      // never returns false.
      if (result == false) {
        throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class ImtConfiguration");
      }
      return result;
    }
}
