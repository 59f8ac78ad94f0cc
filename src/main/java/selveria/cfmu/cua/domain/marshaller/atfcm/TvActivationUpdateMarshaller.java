/*
 * Converts TvActivationUpdate objects to and from a binary stream and an XML tree, using one
 * attribute marshaller per field, reached through the shared instance. Those field marshallers are
 * null until initialise() runs, so initialise() must be called before marshall, unmarshall, toXml
 * or fromXml. The binary form is tvActivation followed by updatePeriodStatus, and it is read back
 * in that order. In XML, each non-null field becomes a child element named after an Attributes
 * constant, and attributeFromXml matches the name back to the field.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Class marshaller for class selveria.cfmu.cua.domain.atfcm.TvActivationUpdate
 */
public class TvActivationUpdateMarshaller extends ClassMarshaller {

	/** Instance of the class marshaller */
	public final static TvActivationUpdateMarshaller instance
		= new TvActivationUpdateMarshaller(selveria.cfmu.cua.domain.atfcm.TvActivationUpdate.class, false, false);

	/**
	 * List of attribute identifiers
	 */
	public static enum Attributes {
		/**
		 * Constant names are the XML element names: toXml writes them and attributeFromXml
		 * resolves them with valueOf, so renaming a constant changes the XML format in both
		 * directions.
		 */
		tvActivation,
		updatePeriodStatus,
	}

	/** Marshaller for attribute tvActivation */
	public AttributeMarshaller<Attributes> _tvActivation;

	/** Marshaller for attribute updatePeriodStatus */
	public AttributeMarshaller<Attributes> _updatePeriodStatus;

	protected TvActivationUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Initialise the marshallers for the attributes
	 */
	public void initialise() {
		// Parent setup runs first; until the two assignments below run, both field marshallers are
		// null and every other method here would dereference null.
		super.initialise();
		// The nested TvActivation reuses the type marshaller of TvActivationMarshaller's shared
		// instance, while the enum field below is wrapped in an EnumTypeMarshaller.
		_tvActivation = new AttributeMarshaller<TvActivationUpdateMarshaller.Attributes>(
			selveria.cfmu.cua.domain.marshaller.atfcm.TvActivationMarshaller.instance.getTypeMarshaller());
		_updatePeriodStatus = new AttributeMarshaller<TvActivationUpdateMarshaller.Attributes>(
			new EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.UpdatePeriodStatusMarshaller.instance));
	}

	/**
	 * Marshall an instance of class selveria.cfmu.cua.domain.atfcm.TvActivationUpdate
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		selveria.cfmu.cua.domain.atfcm.TvActivationUpdate value
			= selveria.cfmu.cua.domain.atfcm.TvActivationUpdate.class.cast(o);
		// Unlike toXml, this passes each value even when it is null, so how null is encoded is
		// left to AttributeMarshaller; the order of these calls is the layout that unmarshall
		// expects.
		_tvActivation.marshall(value.getTvActivation(), stream, context);
		_updatePeriodStatus.marshall(value.getUpdatePeriodStatus(), stream, context);
	}

	/**
	 * Unmarshall an instance of class selveria.cfmu.cua.domain.atfcm.TvActivationUpdate
	 */
	public selveria.cfmu.cua.domain.atfcm.TvActivationUpdate unmarshall(
			BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		selveria.cfmu.cua.domain.atfcm.TvActivationUpdate value
			= new selveria.cfmu.cua.domain.atfcm.TvActivationUpdate();
		// The protected overload fills an object that already exists, keeping construction apart
		// from field decoding.
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Unmarshall an instance of class selveria.cfmu.cua.domain.atfcm.TvActivationUpdate
	 */
	protected void unmarshall(selveria.cfmu.cua.domain.atfcm.TvActivationUpdate value, BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		// Reads must follow the order marshall wrote; swapping these two lines would decode each
		// field with the other field's marshaller.
		value.setTvActivation((selveria.cfmu.cua.domain.atfcm.TvActivation) _tvActivation.unmarshall(stream, context));
		value.setUpdatePeriodStatus((selveria.cfmu.cua.domain.atfcm.UpdatePeriodStatus) _updatePeriodStatus.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		selveria.cfmu.cua.domain.atfcm.TvActivationUpdate value
			= selveria.cfmu.cua.domain.atfcm.TvActivationUpdate.class.cast(o);

		// A null field emits no element, so after fromXml it keeps whatever the no-argument
		// constructor gave it.
		if (value.getTvActivation() != null) {
			stream.startNode(Attributes.tvActivation.name());
			_tvActivation.toXml(value.getTvActivation(), stream, context);
			stream.endNode();
		}
		if (value.getUpdatePeriodStatus() != null) {
			stream.startNode(Attributes.updatePeriodStatus.name());
			_updatePeriodStatus.toXml(value.getUpdatePeriodStatus(), stream, context);
			stream.endNode();
		}
	}

	public selveria.cfmu.cua.domain.atfcm.TvActivationUpdate fromXml(XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		selveria.cfmu.cua.domain.atfcm.TvActivationUpdate value
			= new selveria.cfmu.cua.domain.atfcm.TvActivationUpdate();
		// moveDown and moveUp are paired around each child, so hasMoreChildren keeps walking
		// siblings rather than descending into the child.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(selveria.cfmu.cua.domain.atfcm.TvActivationUpdate value,
			XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// Example: a node named "tvActivation" resolves to its constant and is decoded. For an
			// unknown name, valueOf throws IllegalArgumentException while attribute is still null,
			// so the catch drops the exception and the check below reports the name.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case tvActivation:
				value.setTvActivation((selveria.cfmu.cua.domain.atfcm.TvActivation) _tvActivation.fromXml(stream, context));
				result = true; break;
			case updatePeriodStatus:
				value.setUpdatePeriodStatus((selveria.cfmu.cua.domain.atfcm.UpdatePeriodStatus) _updatePeriodStatus.fromXml(stream, context));
				result = true; break;
			}
		}
		catch(IllegalArgumentException e) {
			// A set attribute means the name matched and the exception came from decoding or from
			// the setter, so it is rethrown unchanged.
			if (attribute != null) {
				throw e;
			}
		}
		// There is no parent lookup to try, so any unmatched name stops parsing here.
		if(!result) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class TvActivationUpdate");
		}
		return result;
	}
}
