/*
 * Converts ArcidQuery objects to and from a binary stream and XML by adding id,
 * additionalParameters and detailedDataFlag after whatever FlightOplogQueryMarshaller handles.
 * Binary writing and reading both run the parent first and then the three fields in the same fixed
 * order, so the two methods must change together. The attribute marshallers are built in
 * initialise, which must run before any conversion. When reading XML, each child element is
 * dispatched by name, and names not declared here are handed to the parent's attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.ArcidQuery;
import selveria.cfmu.cua.domain.atfcm.FlightOplogAdditionalParameters;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

public class ArcidQueryMarshaller extends FlightOplogQueryMarshaller {
	/**
	 * These three stay null until initialise runs.
	 */
	public AttributeMarshaller<Attributes> _id;
	public AttributeMarshaller<Attributes> _additionalParameters;
	public AttributeMarshaller<Attributes> _detailedDataFlag;


	/**
	 * The constant names are the XML element names used by toXml and resolved by valueOf in
	 * attributeFromXml.
	 */
	public enum Attributes {
		id,
		additionalParameters,
		detailedDataFlag;
	}


	public static final ArcidQueryMarshaller instance = new ArcidQueryMarshaller(ArcidQuery.class, false, false);


	protected ArcidQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}


	/**
	 * Initialises this instance.
	 */
	public void initialise() {
		super.initialise();
		// id is carried as a plain string.
		_id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_additionalParameters = new AttributeMarshaller<Attributes>(FlightOplogAdditionalParametersMarshaller.instance.getTypeMarshaller());
		// detailedDataFlag is a StatusYesNo enum, so its marshaller is wrapped in an
		// EnumTypeMarshaller.
		_detailedDataFlag = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
	}




	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The parent's fields come first in the stream, and unmarshall consumes them first as
		// well.
		super.marshall(o, stream, context);
		ArcidQuery value = ArcidQuery.class.cast(o);
		// This order, id then additionalParameters then detailedDataFlag, defines the binary
		// layout that unmarshall reads back.
		_id.marshall(value.getId(), stream, context);
		_additionalParameters.marshall(value.getAdditionalParameters(), stream, context);
		_detailedDataFlag.marshall(value.getDetailedDataFlag(), stream, context);
	}


	public ArcidQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		ArcidQuery value = new ArcidQuery();
		unmarshall(value, stream, context);
		return value;
	}


	protected void unmarshall(ArcidQuery value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The parent's part must be consumed before the three fields, or every value is read from
		// the wrong position.
		super.unmarshall(value, stream, context);
		value.setId((String) _id.unmarshall(stream, context));
		value.setAdditionalParameters((FlightOplogAdditionalParameters) _additionalParameters.unmarshall(stream, context));
		value.setDetailedDataFlag((StatusYesNo) _detailedDataFlag.unmarshall(stream, context));
	}


	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		// The parent's elements are written first; fromXml recovers them through the fallback in
		// attributeFromXml.
		super.toXml(o, stream, context);
		ArcidQuery value = ArcidQuery.class.cast(o);
    	// Null fields produce no element, so fromXml never calls their setters.
    	if (value.getId() != null) {
    		stream.startNode(Attributes.id.name());
    		_id.toXml(value.getId(), stream, context);
    		stream.endNode();
    	}
    	if (value.getAdditionalParameters() != null) {
    		stream.startNode(Attributes.additionalParameters.name());
    		_additionalParameters.toXml(value.getAdditionalParameters(), stream, context);
    		stream.endNode();
    	}
    	if (value.getDetailedDataFlag() != null) {
    		stream.startNode(Attributes.detailedDataFlag.name());
    		_detailedDataFlag.toXml(value.getDetailedDataFlag(), stream, context);
    		stream.endNode();
    	}
	}


	public ArcidQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		ArcidQuery value = new ArcidQuery();
		// Each child element is entered, decoded by name and left again; an unrecognised name
		// throws and aborts the read.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}


	protected boolean attributeFromXml(ArcidQuery value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf throws for a name not in Attributes while attribute is still null, so the
			// catch swallows it and result stays false.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case id:
				value.setId((String) _id.fromXml(stream, context));
				result = true;
				break;
			case additionalParameters:
				value.setAdditionalParameters((FlightOplogAdditionalParameters) _additionalParameters.fromXml(stream, context));
				result = true;
				break;
			case detailedDataFlag:
				value.setDetailedDataFlag((StatusYesNo) _detailedDataFlag.fromXml(stream, context));
				result = true;
				break;
			default:
				break;
			}
		} catch (IllegalArgumentException e) {
			// A non-null attribute means the name matched and parsing that field failed, so the
			// error is rethrown rather than passed to the parent.
			if (attribute != null) {
				throw e;
			}
		}
		if (!result) {
			// Gives FlightOplogQueryMarshaller a chance to read elements it wrote, such as those
			// produced by super.toXml.
			result = super.attributeFromXml(value, stream, context);
		}
		// Reached only if the parent returns false; the message then names ArcidQuery.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ArcidQuery");
		}
		return result;
	}
}
