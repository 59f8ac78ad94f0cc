/*
 * Converts Opticon objects, made of an array of configurable airspace names and an array of
 * ConfigChoiceList entries, to and from a binary stream and XML. Each array goes through an
 * ArrayTypeMarshaller that wraps the element's type marshaller, so element handling is delegated
 * entirely. The binary paths write and read the two arrays in the same order, with no presence
 * flags of their own. XML output skips null arrays, and XML input dispatches child nodes by name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.ConfigChoiceList;
import selveria.cfmu.cua.domain.atfcm.Opticon;

public class OpticonMarshaller extends ClassMarshaller {

	// Singleton instance
	public static final OpticonMarshaller instance = new OpticonMarshaller(Opticon.class,false,false);

	public static enum Attributes {
		configurableAirspaces,
		configs
	}

	public AttributeMarshaller<Attributes> _configurableAirspaces;
	public AttributeMarshaller<Attributes> _configs;

	protected OpticonMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type,isAbstract,isFinal);
	}

	public void initialise() {
		super.initialise();
		_configurableAirspaces = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
		// Elements of configs are encoded by the type marshaller that ConfigChoiceListMarshaller
		// exposes, so a change there also changes this array's format.
		_configs = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(ConfigChoiceListMarshaller.instance.getTypeMarshaller()));
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		Opticon value = Opticon.class.cast(o);
		// configurableAirspaces must come first, because unmarshall reads the two arrays back in
		// this order.
		_configurableAirspaces.marshall(value.getConfigurableAirspaces(), stream, context);
		_configs.marshall(value.getConfigs(), stream, context);
	}

	public Opticon unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		Opticon value = new Opticon();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(Opticon value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		value.setConfigurableAirspaces((String[]) _configurableAirspaces.unmarshall(stream, context));
		// The casts narrow the generic results to the concrete array types the setters take.
		value.setConfigs((ConfigChoiceList[]) _configs.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		Opticon value = Opticon.class.cast(o);
		// A null array writes no node, so on reading its setter is never called.
		if (value.getConfigurableAirspaces() != null) {
			stream.startNode(Attributes.configurableAirspaces.name());
			_configurableAirspaces.toXml(value.getConfigurableAirspaces(), stream, context);
			stream.endNode();
		}
		if (value.getConfigs() != null) {
			stream.startNode(Attributes.configs.name());
			_configs.toXml(value.getConfigs(), stream, context);
			stream.endNode();
		}
	}

	public Opticon fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		Opticon value = new Opticon();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Returns true when the node matched one of the two arrays. There is no parent to ask, so any
	 * other name throws an IllegalArgumentException naming the node. A failure while reading a
	 * known array is rethrown.
	 */
	protected boolean attributeFromXml(Opticon value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
				case configurableAirspaces:
					value.setConfigurableAirspaces((String[]) _configurableAirspaces.fromXml(stream, context));
					result = true;
					break;
				case configs:
					value.setConfigs((ConfigChoiceList[]) _configs.fromXml(stream, context));
					result = true;
					break;
			}
		}
		catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		if (result == false) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Opticon");
		}
		return result;
	}

}
