/*
 * Converts AtfmCommentData between binary and XML forms through three attribute marshallers built
 * in initialise: an enum wrapper around AtfmCommentMarshaller, an int and a string. The comment
 * length is handled unlike the other two, because it is tracked by isCommentLengthNull rather than
 * by a null reference. The binary form therefore writes an explicit presence flag before it, and
 * XML reads and writes it through IntTypeMarshaller's primitive methods. marshall and the
 * protected unmarshall must keep the field order: comment, flag, optional length, text. fromXml
 * walks the child elements and attributeFromXml maps each name to a setter.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AtfmComment;
import selveria.cfmu.cua.domain.atfcm.AtfmCommentData;

public class AtfmCommentDataMarshaller extends ClassMarshaller {

	public static final AtfmCommentDataMarshaller instance = new AtfmCommentDataMarshaller(AtfmCommentData.class, false, false);

	public enum Attributes { 
    	atfmComment, 
    	commentLength,
    	commentText
    }

	/**
	 * These fields stay null until initialise runs, and the marshalling methods dereference them.
	 */
	public AttributeMarshaller<Attributes> _atfmComment;
	public AttributeMarshaller<Attributes> _commentLength;
	public AttributeMarshaller<Attributes> _commentText;
	
	protected AtfmCommentDataMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) { super(type, isAbstract, isFinal); }

	@Override
	public void initialise() {
		super.initialise();
	    _atfmComment = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(AtfmCommentMarshaller.instance));
	    _commentLength = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
	    _commentText = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}
	
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		final AtfmCommentData value = AtfmCommentData.class.cast(o);
		this._atfmComment.marshall(value.getAtfmComment(), stream, context);
        // Because the length is an int, its absence is tracked by isCommentLengthNull, and the
        // flag tells unmarshall whether an int follows. For example, a set length of 40 is written
        // as true then 40, and an unset one as false with no int.
        boolean notNull = !value.isCommentLengthNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
        	this._commentLength.marshall(value.getCommentLength(), stream, context);
        }
		this._commentText.marshall(value.getCommentText(), stream, context);
	}
	
	public AtfmCommentData unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		final AtfmCommentData value = new AtfmCommentData();
		unmarshall(value, stream, context);
		return value;
	}
	
	protected void unmarshall(AtfmCommentData value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		value.setAtfmComment((AtfmComment) this._atfmComment.unmarshall(stream, context));
        // When the flag is false no int is read and setCommentLength is not called, so the length
        // keeps whatever state the new instance starts with.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
        	value.setCommentLength(this._commentLength.unmarshallInt(stream, context));
        } 
		value.setCommentText((String) this._commentText.unmarshall(stream, context));
	}
	
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)  {
		final AtfmCommentData value = AtfmCommentData.class.cast(o);
        if (value.getAtfmComment() != null) {
       	    stream.startNode(Attributes.atfmComment.name());
    	    this._atfmComment.toXml(value.getAtfmComment(), stream, context);
    	    stream.endNode();
        } 
        // The length element is written with IntTypeMarshaller directly instead of _commentLength,
        // and attributeFromXml reads it back with the matching fromXmlPrimitive call and the same
        // false argument.
        if (!value.isCommentLengthNull()) {
       	    stream.startNode(Attributes.commentLength.name());
       	    IntTypeMarshaller.instance.toXml(value.getCommentLength(), false, stream, context);
    	    stream.endNode();
        } 
        if (value.getCommentText() != null) {
       	    stream.startNode(Attributes.commentText.name());
    	    this._commentText.toXml(value.getCommentText(), stream, context);
    	    stream.endNode();
        } 
	}	
	
	/**
	 * Children may come in any order and any subset; a field with no element keeps the state the
	 * new instance gives it.
	 */
	public AtfmCommentData fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		final AtfmCommentData value = new AtfmCommentData();
	    while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
		return value;
	}
	
	protected boolean attributeFromXml(AtfmCommentData value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		// An unknown element name ends up as the "No attribute" exception.
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
		    switch(attribute) {
		        case atfmComment:
			    	value.setAtfmComment((AtfmComment)this._atfmComment.fromXml(stream, context));
			    	result = true;
			    	break;
		        case commentLength:
			    	value.setCommentLength(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			    	result = true;
			    	break;
		        case commentText:
			    	value.setCommentText((String)this._commentText.fromXml(stream, context));
			    	result = true;
			    	break;
		    }
		}
		catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
	    if (!result)  throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class AtfmCommentData");
	    return result;
	}
}
