/*
 * Converts ChangeLog objects to and from a positional binary stream and an XML node tree, adding
 * the oldValue and newValue strings to what LogMarshaller already handles. The binary and XML
 * writers first let the parent handle the inherited attributes and then handle the two strings, so
 * binary reading must keep the same order. initialise must run before any conversion, since it
 * creates the two attribute marshallers that the other methods use. XML reading walks the child
 * nodes and hands each to attributeFromXml, which handles its own two names and passes the rest to
 * the parent.
 */
package selveria.cfmu.imt.iem.marshaller;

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
import selveria.cfmu.imt.iem.ChangeLog;

/**
 * Marshaller for class {@link ChangeLog}
 * 
 */
public class ChangeLogMarshaller extends LogMarshaller {

    /**
     * List of the object attributes
     */
    public static enum Attributes {
        /**
         * Also names attributes handled by the parent, so Attributes.valueOf accepts them; such
         * names reach the default branch of attributeFromXml and are then passed to LogMarshaller.
         */
        id, userName, userRole, creationDateTime, type, description, descriptionAttachments, state, oldValue, newValue
    }
    
    /**
     * Singleton
     */
    public static final ChangeLogMarshaller instance = new ChangeLogMarshaller(ChangeLog.class, false, false);
    
    /**
     * Marshaller for attribute oldValue
     */
    public AttributeMarshaller<Attributes> _oldValue;
    /**
     * Marshaller for attribute newValue
     */
    public AttributeMarshaller<Attributes> _newValue;
    
    /**
     * Constructor.
     * 
     * @param type the class {@link ChangeLog} or an extension to marshall
     * @param isAbstract tells if the current type is abstract 
     * @param isFinal tells if the current type is final
     */
    protected ChangeLogMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
     */
    @Override
    public void initialise(){
      // The parent is set up first; the two fields stay null until this runs, so marshall,
      // unmarshall, toXml and fromXml would throw NullPointerException if called earlier.
      super.initialise();
      this._oldValue = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      this._newValue = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }
    
    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(Object, BinaryMarshaller, MarshallingContext)
     */
    @Override
    public void marshall (Object o, BinaryMarshaller<?> stream, MarshallingContext context ) {
      // The binary form carries no field names, so the parent's attributes go first, then oldValue
      // before newValue; unmarshall reads in the same order and must change with this.
      super.marshall(o, stream, context);
      ChangeLog value = ChangeLog.class.cast(o);
      this._oldValue.marshall(value.getOldValue(), stream, context);
      this._newValue.marshall(value.getNewValue(), stream, context);
    }
    
    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(BinaryUnmarshaller, UnmarshallingContext)
     */
    @Override
    public ChangeLog unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
      ChangeLog value = new ChangeLog();
      unmarshall(value, stream, context);
      return value;
    }
    
    /**
     * Reads the attributes of the given value from the binary stream.
     */
    protected void unmarshall(ChangeLog value, BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
        super.unmarshall(value, stream, context);
        value.setOldValue((String)this._oldValue.unmarshall(stream, context));
        value.setNewValue((String)this._newValue.unmarshall(stream, context));
    }
    
    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(Object, XmlMarshaller, XmlMarshallingContext)
     */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext iemCtxt) {
      // Unlike the binary form, a null oldValue or newValue writes no node at all, so fromXml
      // leaves that field as a newly constructed ChangeLog has it.
      super.toXml(o, stream, iemCtxt);
      ChangeLog value = ChangeLog.class.cast(o);
      if (value.getOldValue() != null) {
        stream.startNode(Attributes.oldValue.name());
        this._oldValue.toXml(value.getOldValue(), stream, iemCtxt);
        stream.endNode();
      }
      if (value.getNewValue() != null) {
        stream.startNode(Attributes.newValue.name());
        this._newValue.toXml(value.getNewValue(), stream, iemCtxt);
        stream.endNode();
      }
    }
    
    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(XmlUnmarshaller, XmlUnmarshallingContext)
     */
    @Override
    public ChangeLog fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext iemCtxt) {
      // The parent's fromXml is not called; inherited attributes are still filled because
      // attributeFromXml falls back to the parent for each child node.
      ChangeLog value = new ChangeLog();
      while (stream.hasMoreChildren()) {
        stream.moveDown();
        this.attributeFromXml(value, stream, iemCtxt);
        stream.moveUp();
      }
      return value;
    }

    /**
     * Reads the attribute at the current node into the given value, falling back to the parent
     * marshaller; throws if no marshaller knows the node.
     */
    protected boolean attributeFromXml(ChangeLog value, XmlUnmarshaller stream, XmlUnmarshallingContext iemCtxt) {
      boolean result = false;
      Attributes attribute = null;
      // Example: node 'oldValue' is set by its case; node 'id' matches the enum but hits default,
      // so the parent is asked; node 'foo' makes valueOf throw while attribute is still null, the
      // exception is swallowed, the parent is asked, and if it also returns false the method
      // throws.
      try {
        attribute = Attributes.valueOf(stream.getNodeName());
        switch (attribute) {
        case oldValue:
          value.setOldValue((String)this._oldValue.fromXml(stream, iemCtxt));
          result = true;
          break;
        case newValue:
          value.setNewValue((String)this._newValue.fromXml(stream, iemCtxt));
          result = true;
          break;
        default:
        }
      } catch (IllegalArgumentException noenum) {
        // A non-null attribute means the name was valid and the exception came from reading its
        // value, so it is rethrown instead of being treated as an unknown node.
        if (attribute != null) {
          throw noenum;
        }
      }
      if (result == false) {
        result = super.attributeFromXml(value, stream, iemCtxt);
      }
      if (result == false) {
        throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class ChangeLog");
      }
      return result;
    }
}
