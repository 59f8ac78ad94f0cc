/*
 * Extends the ResponseMarshaller handling with one extra string attribute, comment, which comes
 * after all inherited attributes in both binary and XML output. Binary unmarshalling lets the
 * superclass fill its fields first and then reads the comment, mirroring the write order. XML
 * reading tries comment itself and passes any other element name to the superclass. It fails only
 * when neither level handles the name. initialise chains to the superclass so the inherited
 * attribute marshallers also exist before use.
 */
package selveria.cfmu.e_helpdesk.iem.marshaller;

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
import selveria.cfmu.e_helpdesk.iem.ResponseForCFMU;

/**
 * ResponseForCFMUMarshaller - Marshaller for business object
 * selveria.cfmu.e_helpdesk.iem.ResponseForCFMU.
 */
public final class ResponseForCFMUMarshaller extends ResponseMarshaller {

    public static final ResponseForCFMUMarshaller instance =
        new ResponseForCFMUMarshaller(ResponseForCFMU.class, false, true);

    /**
     * The inherited names are listed too, but the switch below only handles comment. The other
     * names resolve through valueOf, match no case and are passed on to the superclass.
     */
    public enum Attributes {
        requestId,
        responder,
        lockSequenceNumber,
        responseTime,
        unable,
        responseText,
        generalInterest,
        supersededBy,
        comment
    }

    /**
     * Null until initialise runs.
     */
    public AttributeMarshaller<Attributes> _comment;

    protected ResponseForCFMUMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

    @Override
    public void initialise() {
        super.initialise();

		_comment = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    	// The superclass writes its attributes first, and unmarshall reads them back first, so the
    	// comment is always the last value in the stream.
    	super.marshall(o, stream, context);

        ResponseForCFMU value = ResponseForCFMU.class.cast(o);

		_comment.marshall(value.getComment(), stream, context);

    }

    @Override
    public ResponseForCFMU unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The ResponseForCFMU is created here so the result has the subclass type, and the
        // protected overload then fills both levels.
        ResponseForCFMU value = new ResponseForCFMU();
        unmarshall(value, stream, context);
		return value;
    }

    protected void unmarshall(ResponseForCFMU value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

		value.setComment((java.lang.String)_comment.unmarshall(stream, context));

    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        ResponseForCFMU value = ResponseForCFMU.class.cast(o);

        // A null comment writes no element, so the parsed object keeps whatever comment a new
        // instance has.
        if (null != value.getComment()) {
        		stream.startNode(Attributes.comment.name());
        		_comment.toXml(value.getComment(), stream, context);
        		stream.endNode();
        }

    }

    @Override
    public ResponseForCFMU fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The loop is repeated here so that the created object is a ResponseForCFMU and the
        // ResponseForCFMU overload of attributeFromXml is the one called.
        ResponseForCFMU value = new ResponseForCFMU();

		while (stream.hasMoreChildren()) {
			stream.moveDown();

			attributeFromXml(value, stream, context);

			stream.moveUp();
		}
        
		return value;
    }

    protected boolean attributeFromXml(ResponseForCFMU value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        boolean result = false;

		Attributes attribute = null;
		try {
        	// An unknown name throws before attribute is set, so the exception is swallowed and
        	// result stays false. A failure while converting the comment value is rethrown.
        	attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
	        case comment:
				value.setComment((java.lang.String)
					_comment.fromXml(stream, context));
				result = true;
				break;

                }
        } catch (final IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }

        // attributes not handled here belong to the superclass
        if (!result) result = super.attributeFromXml(value, stream, context);

		// Reached with false only when the superclass also returns false; for example an element
		// named foo gives "No attribute foo in class ResponseForCFMU".
		if (!result) {
            	throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + ResponseForCFMU.class.getSimpleName());
		}

		return result;
    }
}
