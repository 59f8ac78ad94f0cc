/*
 * Converts a ReportItem to and from binary and XML. A ReportItem holds two headers, a delta, two
 * feature time slices, a hide reason, a hide comment, a report id and two touched flags.
 * initialise creates one AttributeMarshaller per field, and it must run before the other methods
 * use them. The binary layout is positional: marshall writes the ten fields in enum order and
 * unmarshall reads them back in that same order, with a presence flag before each of the last
 * three, which are nullable primitives. toXml emits one named node per set field, and fromXml
 * dispatches each child node by name through attributeFromXml. The protected unmarshall and
 * attributeFromXml can also be called from a subclass, since this class is not final.
 */
package selveria.cfmu.adr.iem.marshaller.castar;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class ReportItemMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller {
	
	public static enum Attributes {
		eadHeader,
		cacdHeader,
		delta,
		eadContent,
		cacdContent,
		hidden,
		hideComment,
		hiddenInReportId,
		eadTouched,
		cacdTouched
	}
	
	/**
	 * Shared instance; ReportMarshaller wraps its type marshaller in a list for the report
	 * content.
	 */
	public final static ReportItemMarshaller instance = new ReportItemMarshaller(selveria.cfmu.adr.iem.castar.ReportItem.class, false, false);



	public AttributeMarshaller<Attributes> _eadHeader;
	public AttributeMarshaller<Attributes> _cacdHeader;
	public AttributeMarshaller<Attributes> _delta;
	public AttributeMarshaller<Attributes> _eadContent;
	public AttributeMarshaller<Attributes> _cacdContent;
	public AttributeMarshaller<Attributes> _hidden;
	public AttributeMarshaller<Attributes> _hideComment;
	public AttributeMarshaller<Attributes> _hiddenInReportId;
	public AttributeMarshaller<Attributes> _eadTouched;
	public AttributeMarshaller<Attributes> _cacdTouched;

	protected ReportItemMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
		// Both headers use the EnvObjectHeaderMarshaller type marshaller and both contents use the
		// FeatureTimeSliceMarshaller one, so each ead/cacd pair is encoded the same way.
		_eadHeader = new AttributeMarshaller<Attributes>(selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller.instance.getTypeMarshaller() );
		_cacdHeader = new AttributeMarshaller<Attributes>(selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller.instance.getTypeMarshaller() );
		_delta = new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.delta.ClassTypeDeltaMarshaller.instance.getTypeMarshaller() );
		_eadContent = new AttributeMarshaller<Attributes>(selveria.cfmu.aixm51.iem.marshaller.FeatureTimeSliceMarshaller.instance.getTypeMarshaller() );
		_cacdContent = new AttributeMarshaller<Attributes>(selveria.cfmu.aixm51.iem.marshaller.FeatureTimeSliceMarshaller.instance.getTypeMarshaller() );
		// The hide reason goes through an EnumTypeMarshaller built around
		// HideReasonMarshaller.instance.
		_hidden = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(selveria.cfmu.adr.iem.marshaller.castar.HideReasonMarshaller.instance) );
		_hideComment = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// These three are used only on the binary side; toXml and attributeFromXml call
		// LongTypeMarshaller.instance and BooleanTypeMarshaller.instance directly for the same
		// fields.
		_hiddenInReportId = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
		_eadTouched = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_cacdTouched = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);

	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		selveria.cfmu.adr.iem.castar.ReportItem value = selveria.cfmu.adr.iem.castar.ReportItem.class.cast(o);

		// The seven reference fields are passed as they are, null or not, to their
		// AttributeMarshaller, with no flag written by this class.
		_eadHeader.marshall(value.getEadHeader(), stream, context);
		_cacdHeader.marshall(value.getCacdHeader(), stream, context);
		_delta.marshall(value.getDelta(), stream, context);
		_eadContent.marshall(value.getEadContent(), stream, context);
		_cacdContent.marshall(value.getCacdContent(), stream, context);
		_hidden.marshall(value.getHidden(), stream, context);
		_hideComment.marshall(value.getHideComment(), stream, context);
    // The last three fields are primitives with a separate null state. Each is written as a
    // boolean presence flag, followed by the value only when it is present. For example,
    // hiddenInReportId unset, eadTouched true and cacdTouched unset write false, then true and the
    // value true, then false.
    boolean notNull = !value.isHiddenInReportIdNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull) {
			_hiddenInReportId.marshall(value.getHiddenInReportId(), stream, context);
		}
    notNull = !value.isEadTouchedNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull) {
			_eadTouched.marshall(value.getEadTouched(), stream, context);
		}
    notNull = !value.isCacdTouchedNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull) {
			_cacdTouched.marshall(value.getCacdTouched(), stream, context);
		}

	}

	@Override
	public selveria.cfmu.adr.iem.castar.ReportItem unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Always a new ReportItem; reading is delegated to the protected overload so that an
		// existing instance can be filled the same way.
		selveria.cfmu.adr.iem.castar.ReportItem value = new selveria.cfmu.adr.iem.castar.ReportItem();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Reads must mirror marshall exactly: the same field order, and a flag read before each of the
	 * last three fields. A skipped flag or a reordered line shifts every later read onto the wrong
	 * bytes.
	 */
	protected void unmarshall(selveria.cfmu.adr.iem.castar.ReportItem value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		value.setEadHeader((selveria.cfmu.airspace.iem.EnvObjectHeader)_eadHeader.unmarshall(stream, context));
		value.setCacdHeader((selveria.cfmu.airspace.iem.EnvObjectHeader)_cacdHeader.unmarshall(stream, context));
		value.setDelta((selveria.cfmu.common.iem.delta.ClassTypeDelta)_delta.unmarshall(stream, context));
		value.setEadContent((selveria.cfmu.aixm51.iem.FeatureTimeSlice)_eadContent.unmarshall(stream, context));
		value.setCacdContent((selveria.cfmu.aixm51.iem.FeatureTimeSlice)_cacdContent.unmarshall(stream, context));
		value.setHidden((selveria.cfmu.adr.iem.castar.HideReason)_hidden.unmarshall(stream, context));
		value.setHideComment((String)_hideComment.unmarshall(stream, context));
	  boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		// When the flag is false the setter is not called, so the field keeps whatever state a new
		// ReportItem starts with.
		if (notNull) {
			value.setHiddenInReportId(_hiddenInReportId.unmarshallLong(stream, context));
		}
	  notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull) {
			value.setEadTouched(_eadTouched.unmarshallBoolean(stream, context));
		}
	  notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull) {
			value.setCacdTouched(_cacdTouched.unmarshallBoolean(stream, context));
		}

	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		selveria.cfmu.adr.iem.castar.ReportItem value = selveria.cfmu.adr.iem.castar.ReportItem.class.cast(o);

		// Each non-null reference field becomes a child node named after its Attributes constant.
		// A null field produces no node, so fromXml never calls its setter.
		if (value.getEadHeader() != null) {
			stream.startNode(Attributes.eadHeader.name());
			_eadHeader.toXml(value.getEadHeader(), stream, context);
			stream.endNode();
		}
		if (value.getCacdHeader() != null) {
			stream.startNode(Attributes.cacdHeader.name());
			_cacdHeader.toXml(value.getCacdHeader(), stream, context);
			stream.endNode();
		}
		if (value.getDelta() != null) {
			stream.startNode(Attributes.delta.name());
			_delta.toXml(value.getDelta(), stream, context);
			stream.endNode();
		}
		if (value.getEadContent() != null) {
			stream.startNode(Attributes.eadContent.name());
			_eadContent.toXml(value.getEadContent(), stream, context);
			stream.endNode();
		}
		if (value.getCacdContent() != null) {
			stream.startNode(Attributes.cacdContent.name());
			_cacdContent.toXml(value.getCacdContent(), stream, context);
			stream.endNode();
		}
		if (value.getHidden() != null) {
			stream.startNode(Attributes.hidden.name());
			_hidden.toXml(value.getHidden(), stream, context);
			stream.endNode();
		}
		if (value.getHideComment() != null) {
			stream.startNode(Attributes.hideComment.name());
			_hideComment.toXml(value.getHideComment(), stream, context);
			stream.endNode();
		}
		// The primitive fields are tested with their is...Null methods rather than a null check.
		// They pass false to the type marshaller, matching the false given to fromXmlPrimitive
		// when reading.
		if  (!value.isHiddenInReportIdNull()) {
			stream.startNode(Attributes.hiddenInReportId.name());
			LongTypeMarshaller.instance.toXml(value.getHiddenInReportId(), false, stream, context);
			stream.endNode();
		}
		if  (!value.isEadTouchedNull()) {
			stream.startNode(Attributes.eadTouched.name());
			BooleanTypeMarshaller.instance.toXml(value.getEadTouched(), false, stream, context);
			stream.endNode();
		}
		if  (!value.isCacdTouchedNull()) {
			stream.startNode(Attributes.cacdTouched.name());
			BooleanTypeMarshaller.instance.toXml(value.getCacdTouched(), false, stream, context);
			stream.endNode();
		}

	}

	@Override
	public selveria.cfmu.adr.iem.castar.ReportItem fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		selveria.cfmu.adr.iem.castar.ReportItem value = new selveria.cfmu.adr.iem.castar.ReportItem();
		// Child nodes may come in any order, since each is dispatched by name; a repeated node
		// overwrites the value set by an earlier one.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(selveria.cfmu.adr.iem.castar.ReportItem value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// An IllegalArgumentException from valueOf is caught and replaced by the "No attribute"
			// exception below. One from a field's fromXml is passed on to the caller.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case eadHeader: {
					value.setEadHeader((selveria.cfmu.airspace.iem.EnvObjectHeader)_eadHeader.fromXml(stream, context));
					result = true;
					break;
				}
				case cacdHeader: {
					value.setCacdHeader((selveria.cfmu.airspace.iem.EnvObjectHeader)_cacdHeader.fromXml(stream, context));
					result = true;
					break;
				}
				case delta: {
					value.setDelta((selveria.cfmu.common.iem.delta.ClassTypeDelta)_delta.fromXml(stream, context));
					result = true;
					break;
				}
				case eadContent: {
					value.setEadContent((selveria.cfmu.aixm51.iem.FeatureTimeSlice)_eadContent.fromXml(stream, context));
					result = true;
					break;
				}
				case cacdContent: {
					value.setCacdContent((selveria.cfmu.aixm51.iem.FeatureTimeSlice)_cacdContent.fromXml(stream, context));
					result = true;
					break;
				}
				case hidden: {
					value.setHidden((selveria.cfmu.adr.iem.castar.HideReason)_hidden.fromXml(stream, context));
					result = true;
					break;
				}
				case hideComment: {
					value.setHideComment((String)_hideComment.fromXml(stream, context));
					result = true;
					break;
				}
				case hiddenInReportId: {
					// Read through the shared LongTypeMarshaller rather than _hiddenInReportId, so
					// the XML and binary paths for this field can be changed independently.
					value.setHiddenInReportId(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				}
				case eadTouched: {
					value.setEadTouched(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				}
				case cacdTouched: {
					value.setCacdTouched(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				}
				default: {
					break;
				}
			}
		}
		catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// do nothing - let it be processed later
		}
		// result is still false here only when valueOf rejected the node name, since each of the
		// ten constants has a case that sets it. The name is read again from the stream for the
		// message.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ReportItem");
		}
		return result;
	}

}
