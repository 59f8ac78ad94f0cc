/*
 * Converts FlightError objects to and from two forms: a binary stream and an XML tree. initialise
 * builds one AttributeMarshaller per field, and all four conversion methods go through those
 * fields, so initialise must run before any of them. The binary methods write and read the nine
 * fields in one fixed order, with a presence flag ahead of each of the two boolean fields. The XML
 * methods write one child element per set field and read children back by element name, in any
 * order.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.ErrorPosition;
import selveria.cfmu.cua.domain.flight.shared.ErrorSemantic;
import selveria.cfmu.cua.domain.flight.shared.FlightError;
import selveria.cfmu.cua.domain.flight.shared.FlightErrorManagementStatus;
import selveria.cfmu.cua.domain.flight.shared.FlightErrorStatus;

public class FlightErrorMarshaller extends ClassMarshaller {


    protected FlightErrorMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super((Class)type, isAbstract, isFinal);
    }

    /**
     * Shared instance built with isAbstract and isFinal both false; the constructor is protected,
     * so other code uses this object or a subclass.
     */
    public static final FlightErrorMarshaller instance = new FlightErrorMarshaller(FlightError.class, false, false);

    /**
     * The constant names are the XML element tags: toXml writes each name() as a tag and
     * attributeFromXml maps a tag back with valueOf, so renaming a constant changes the XML
     * format.
     */
    public enum Attributes {
        message, autoRejected, ignorable, adexpField, semantic, errorPosition, status, emStatus, emRestriction

    }

    @Override
    public void initialise() {
        // Runs the parent setup first, then assigns all nine attribute marshallers; until this has
        // run every field below is null and any conversion call fails with NullPointerException.
        super.initialise();
       _message = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
       _autoRejected = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
       _ignorable = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
       _adexpField = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
       // semantic and errorPosition reuse the type marshallers of their own class marshallers,
       // while status and emStatus wrap the shared enum marshallers in EnumTypeMarshaller.
       _semantic = new AttributeMarshaller<Attributes>(ErrorSemanticMarshaller.instance.getTypeMarshaller());
       _errorPosition = new AttributeMarshaller<Attributes>(ErrorPositionMarshaller.instance.getTypeMarshaller());
       _status = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<FlightErrorStatus>(FlightErrorStatusMarshaller.instance));
       _emStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<FlightErrorManagementStatus>(FlightErrorManagementStatusMarshaller.instance));
       _emRestriction = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);

    }

    /**
     * Each of these is assigned only in initialise.
     */
    public AttributeMarshaller<Attributes> _message;
    public AttributeMarshaller<Attributes> _autoRejected;
    public AttributeMarshaller<Attributes> _ignorable;
    public AttributeMarshaller<Attributes> _adexpField;
    public AttributeMarshaller<Attributes> _semantic;
    public AttributeMarshaller<Attributes> _errorPosition;
    public AttributeMarshaller<Attributes> _status;
    public AttributeMarshaller<Attributes> _emStatus;
    public AttributeMarshaller<Attributes> _emRestriction;

    @Override
    public void marshall(Object o, BinaryMarshaller<?> _stream, MarshallingContext _context) {
        // The fields are written in the order message, autoRejected, ignorable, adexpField,
        // semantic, errorPosition, status, emStatus, emRestriction; unmarshall reads them in the
        // same order, so a change here must be mirrored there or every later field is misread.
        FlightError value = FlightError.class.cast(o);
        this._message.marshall(value.getMessage(), _stream, _context);
        // The two boolean fields can be unset, as reported by isAutoRejectedNull and
        // isIgnorableNull, so each is preceded by a boolean presence flag and nothing more is
        // written when the flag is false. Example: autoRejected unset and ignorable true writes
        // false, then true followed by the ignorable value.
        boolean hasValue__autoRejected = !value.isAutoRejectedNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasValue__autoRejected, _stream, _context);
        if(hasValue__autoRejected) {
            this._autoRejected.marshall(value.getAutoRejected(), _stream, _context);
        }

        boolean hasValue__ignorable = !value.isIgnorableNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(hasValue__ignorable, _stream, _context);
        if(hasValue__ignorable) {
            this._ignorable.marshall(value.getIgnorable(), _stream, _context);
        }

        // The remaining fields carry no presence flag at this level; any null handling is left to
        // their attribute marshallers.
        this._adexpField.marshall(value.getAdexpField(), _stream, _context);
        this._semantic.marshall(value.getSemantic(), _stream, _context);
        this._errorPosition.marshall(value.getErrorPosition(), _stream, _context);
        this._status.marshall(value.getStatus(), _stream, _context);
        this._emStatus.marshall(value.getEmStatus(), _stream, _context);
        this._emRestriction.marshall(value.getEmRestriction(), _stream, _context);

    }

    @Override
    public FlightError unmarshall(BinaryUnmarshaller<?> _stream, UnmarshallingContext _context) {
        // Creates an empty FlightError and lets the protected overload fill it.
        FlightError value = new FlightError();
        unmarshall(value, _stream, _context);
        return value;
    }

    protected void unmarshall(FlightError value, BinaryUnmarshaller<?> _stream, UnmarshallingContext _context) {
        value.setMessage((String)this._message.unmarshall(_stream, _context));
        // The presence flag is read first; when it is false the setter is never called and the
        // field keeps whatever state new FlightError() gave it.
        boolean hasValue__autoRejected = BooleanTypeMarshaller.instance.unmarshallPrimitive(_stream, _context);
        if(hasValue__autoRejected) {
           value.setAutoRejected(this._autoRejected.unmarshallBoolean(_stream, _context));
        }
        boolean hasValue__ignorable = BooleanTypeMarshaller.instance.unmarshallPrimitive(_stream, _context);
        if(hasValue__ignorable) {
           value.setIgnorable(this._ignorable.unmarshallBoolean(_stream, _context));
        }
        value.setAdexpField((String)this._adexpField.unmarshall(_stream, _context));
        value.setSemantic((ErrorSemantic)this._semantic.unmarshall(_stream, _context));
        value.setErrorPosition((ErrorPosition)this._errorPosition.unmarshall(_stream, _context));
        value.setStatus((FlightErrorStatus)this._status.unmarshall(_stream, _context));
        value.setEmStatus((FlightErrorManagementStatus)this._emStatus.unmarshall(_stream, _context));
        value.setEmRestriction((String)this._emRestriction.unmarshall(_stream, _context));

    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // Every field is optional in XML: a null reference, or an unset boolean checked through
        // its isXxxNull method, produces no element, and fromXml then leaves that field untouched.
        FlightError value = FlightError.class.cast(o);
        if(value.getMessage()!=null) {
           stream.startNode(Attributes.message.name());
           this._message.toXml(value.getMessage(), stream, context);
           stream.endNode();
        }

        if(!value.isAutoRejectedNull()) {
           stream.startNode(Attributes.autoRejected.name());
           // The boolean goes through BooleanTypeMarshaller directly rather than _autoRejected,
           // passing false as its second argument, which matches the fromXmlPrimitive(false, ...)
           // call in attributeFromXml.
           BooleanTypeMarshaller.instance.toXml(value.getAutoRejected(), false, stream, context);
           stream.endNode();
        }

        if(!value.isIgnorableNull()) {
           stream.startNode(Attributes.ignorable.name());
           BooleanTypeMarshaller.instance.toXml(value.getIgnorable(), false, stream, context);
           stream.endNode();
        }

        if(value.getAdexpField()!=null) {
           stream.startNode(Attributes.adexpField.name());
           this._adexpField.toXml(value.getAdexpField(), stream, context);
           stream.endNode();
        }

        if(value.getSemantic()!=null) {
           stream.startNode(Attributes.semantic.name());
           this._semantic.toXml(value.getSemantic(), stream, context);
           stream.endNode();
        }

        if(value.getErrorPosition()!=null) {
           stream.startNode(Attributes.errorPosition.name());
           this._errorPosition.toXml(value.getErrorPosition(), stream, context);
           stream.endNode();
        }

        if(value.getStatus()!=null) {
           stream.startNode(Attributes.status.name());
           this._status.toXml(value.getStatus(), stream, context);
           stream.endNode();
        }

        if(value.getEmStatus()!=null) {
           stream.startNode(Attributes.emStatus.name());
           this._emStatus.toXml(value.getEmStatus(), stream, context);
           stream.endNode();
        }

        if(value.getEmRestriction()!=null) {
           stream.startNode(Attributes.emRestriction.name());
           this._emRestriction.toXml(value.getEmRestriction(), stream, context);
           stream.endNode();
        }

    }
    @Override
    public FlightError fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Walks the children of the current element: moveDown enters one child and moveUp returns
        // to the parent before the next hasMoreChildren check. Element order does not matter, and
        // a repeated element overwrites the value set by the earlier one.
        FlightError value = new FlightError();
        while(stream.hasMoreChildren()) {
           stream.moveDown();
           attributeFromXml(value, stream, context);
           stream.moveUp();
        }
        return value;
    }

    /**
     * Sets one field from the current element. An unknown element name makes valueOf throw
     * IllegalArgumentException, which is caught and replaced by the "No attribute" exception
     * below.
     */
    protected boolean attributeFromXml(FlightError value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // result becomes true only after a setter has run, and every case returns at once, so the
        // code after the try is reached only when valueOf threw.
        boolean result = false;
       Attributes attribute = null;
       try {
          attribute = Attributes.valueOf(stream.getNodeName());
          switch(attribute) {
          case message:
             value.setMessage((String)this._message.fromXml(stream, context));
             result = true;
             return result;

          case autoRejected:
             value.setAutoRejected((boolean)BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
             result = true;
             return result;

          case ignorable:
             value.setIgnorable((boolean)BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
             result = true;
             return result;

          case adexpField:
             value.setAdexpField((String)this._adexpField.fromXml(stream, context));
             result = true;
             return result;

          case semantic:
             value.setSemantic((ErrorSemantic)this._semantic.fromXml(stream, context));
             result = true;
             return result;

          case errorPosition:
             value.setErrorPosition((ErrorPosition)this._errorPosition.fromXml(stream, context));
             result = true;
             return result;

          case status:
             value.setStatus((FlightErrorStatus)this._status.fromXml(stream, context));
             result = true;
             return result;

          case emStatus:
             value.setEmStatus((FlightErrorManagementStatus)this._emStatus.fromXml(stream, context));
             result = true;
             return result;

          case emRestriction:
             value.setEmRestriction((String)this._emRestriction.fromXml(stream, context));
             result = true;
             return result;

          // No current constant reaches this branch, since each one has a case; a constant added
          // to Attributes without a case would return false here without an error.
          default:
             return result;
          }

       }catch(IllegalArgumentException ex) {
          // attribute is still null only when valueOf itself failed; once it is set, an
          // IllegalArgumentException raised while reading a field's value is rethrown unchanged
          // instead of being reported as a missing attribute.
          if (attribute != null) {
             throw ex;
          }
       }

       if (!result) {
          throw new IllegalArgumentException("No attribute " + stream.getNodeName()+ " in class FlightError");
        }
        return result;
    }
}
