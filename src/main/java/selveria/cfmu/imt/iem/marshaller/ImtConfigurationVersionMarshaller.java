/*
 * Converts ImtConfigurationVersion objects, a version string and a PublicationState, to and from a
 * positional binary stream and an XML node tree. initialise creates the two attribute marshallers
 * and must run before any conversion, as the other methods use them. The binary form writes
 * version then state and reading follows the same order; XML writes a node only for non-null
 * attributes and reads child nodes in any order through attributeFromXml. With no parent to defer
 * to, an unknown child node name stops reading with an IllegalArgumentException.
 */
package selveria.cfmu.imt.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.imt.iem.ImtConfigurationVersion;
import selveria.cfmu.imt.iem.PublicationState;

/**
 * Marshaller for class {@link ImtConfigurationVersion}
 * 
 */
public final class ImtConfigurationVersionMarshaller extends ClassMarshaller {

    /**
     * List of the object attributes
     */
    public static enum Attributes {
        /**
         * Constant names are the XML node names, so renaming one changes the format.
         */
        version, state
    }
    
    /**
     * Singleton
     */
    public static final ImtConfigurationVersionMarshaller instance = new ImtConfigurationVersionMarshaller(ImtConfigurationVersion.class, false, true);
    
    /**
     * Marshaller for attribute version
     */
    public AttributeMarshaller<Attributes> _version;
    /**
     * Marshaller for attribute state
     */
    public AttributeMarshaller<Attributes> _state;
    
    /**
     * Constructor.
     * 
     * @param type the class {@link ImtConfigurationVersion} or an extension to marshall
     * @param isAbstract tells if the current type is abstract 
     * @param isFinal tells if the current type is final
     */
    protected ImtConfigurationVersionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super((Class)type, isAbstract, isFinal);
    }
    
    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
     */
    @Override
    public void initialise(){
      super.initialise();
      this._version = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      // The state goes through an EnumTypeMarshaller built around PublicationStateMarshaller's
      // singleton, the same pairing ImtConfigurationMarshaller uses for its state; until this runs
      // both fields are null.
      this._state = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(PublicationStateMarshaller.instance));
    }
    
    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(Object, BinaryMarshaller, MarshallingContext)
     */
    public void marshall (Object o, BinaryMarshaller<?> stream, MarshallingContext context ) {
      // Fields go out as version then state with no names in the stream; unmarshall depends on
      // this order.
      ImtConfigurationVersion value = ImtConfigurationVersion.class.cast(o);
      this._version.marshall(value.getVersion(), stream, context);
      this._state.marshall(value.getState(), stream, context);
    }
    
    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(BinaryUnmarshaller, UnmarshallingContext)
     */
    @Override
    public ImtConfigurationVersion unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
      ImtConfigurationVersion value = new ImtConfigurationVersion();
      unmarshall(value, stream, context);
      return value;
    }
    
    /**
     * Reads the attributes of the given value from the binary stream.
     */
    protected void unmarshall(ImtConfigurationVersion value, BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
        value.setVersion((String)this._version.unmarshall(stream, context));
        value.setState((PublicationState)this._state.unmarshall(stream, context));
    }
    
    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(Object, XmlMarshaller, XmlMarshallingContext)
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext iemCtxt) {
      // A null field writes no node, and fromXml then leaves that field as a new
      // ImtConfigurationVersion has it.
      ImtConfigurationVersion value = ImtConfigurationVersion.class.cast(o);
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
    }
    
    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(XmlUnmarshaller, XmlUnmarshallingContext)
     */
    @Override
    public ImtConfigurationVersion fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext iemCtxt) {
      ImtConfigurationVersion value = new ImtConfigurationVersion();
      // moveDown and moveUp bracket each child so the next hasMoreChildren check is made at this
      // node's level.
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
    protected boolean attributeFromXml(ImtConfigurationVersion value, XmlUnmarshaller stream, XmlUnmarshallingContext iemCtxt) {
      boolean result = false;
      Attributes attribute = null;
      try {
        // Example: node 'state' reads a PublicationState; node 'status' makes valueOf throw while
        // attribute is null, so the catch swallows it and the check below throws 'No attribute
        // status in class ImtConfigurationVersion'.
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
        default:
        }
      } catch (IllegalArgumentException noenum) {
        // The name matched, so the exception came from reading the value itself and is rethrown.
        if (attribute != null) {
          throw noenum;
        }
      }
      // Both constants have cases, so false means only an unknown name and the method never
      // returns false.
      if (result == false) {
        throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class ImtConfigurationVersion");
      }
      return result;
    }
}
