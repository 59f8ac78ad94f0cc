/*
 * Converts TrafficVolumeState objects to and from a positional binary form and an
 * element-per-field XML form, adding its own fields after those handled by
 * EnvObjectStateMarshaller. initialise builds one AttributeMarshaller per field, wrapping element
 * marshallers in ArrayTypeMarshaller for arrays or using the shared string, int and boolean
 * marshallers for scalars, and these fields must be set before any marshalling method runs. The
 * binary writer and reader walk the fields in one fixed sequence, and the four primitive-backed
 * fields (skipIn, skipOut, loadVaryWarningsRequired, autoDSTChangeEnabled) carry a leading boolean
 * presence flag. XML output omits absent fields, and XML input reads children by name through
 * attributeFromXml, passing unknown names to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.tv;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectStateMarshaller;

public class TrafficVolumeStateMarshaller extends EnvObjectStateMarshaller  {

	/**
	 * Element names recognised in XML; period has no case in attributeFromXml, so it reaches the
	 * default branch and is passed on to the superclass.
	 */
	public static enum Attributes {period,activationPeriods,capacities,category,skipIn,skipOut,flows,loadVaryWarningsRequired,name,note,referenceLocation,permanentOtmvs,lastUpdate,autoDSTChangeEnabled};

	/**
	 * Shared instance; every AttributeMarshaller field below remains null until initialise is
	 * called on it.
	 */
	public static final TrafficVolumeStateMarshaller instance = new TrafficVolumeStateMarshaller(selveria.cfmu.cua.domain.env.tv.TrafficVolumeState.class,false,false);
	

	public AttributeMarshaller<Attributes> _activationPeriods;
	public AttributeMarshaller<Attributes> _capacities;
	public AttributeMarshaller<Attributes> _category;
	public AttributeMarshaller<Attributes> _skipIn;
	public AttributeMarshaller<Attributes> _skipOut;
	public AttributeMarshaller<Attributes> _flows;
	public AttributeMarshaller<Attributes> _loadVaryWarningsRequired;
	public AttributeMarshaller<Attributes> _name;
	public AttributeMarshaller<Attributes> _note;
	public AttributeMarshaller<Attributes> _referenceLocation;
	public AttributeMarshaller<Attributes> _permanentOtmvs;
	public AttributeMarshaller<Attributes> _lastUpdate;
	public AttributeMarshaller<Attributes> _autoDSTChangeEnabled;

	protected TrafficVolumeStateMarshaller(Class<?> type,boolean isAbstract,boolean isFinal)
	{
		super(type,isAbstract,isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
		// Array-valued fields wrap the element type's marshaller in an ArrayTypeMarshaller; scalar
		// fields use the shared StringTypeMarshaller, IntTypeMarshaller or BooleanTypeMarshaller
		// instances directly.
		this._activationPeriods = new AttributeMarshaller<Attributes>(
			new ArrayTypeMarshaller(selveria.cfmu.cua.domain.marshaller.ConstrainedWeeklyDayPeriodMarshaller.instance.getTypeMarshaller())		);
		this._capacities = new AttributeMarshaller<Attributes>(
			new ArrayTypeMarshaller(selveria.cfmu.cua.domain.marshaller.env.common.CapacityBodyMarshaller.instance.getTypeMarshaller())		);
		this._category = new AttributeMarshaller<Attributes>(
			selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance		);
		this._skipIn = new AttributeMarshaller<Attributes>(
			selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance		);
		this._skipOut = new AttributeMarshaller<Attributes>(
			selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance		);
		this._flows = new AttributeMarshaller<Attributes>(
			new ArrayTypeMarshaller(selveria.cfmu.cua.domain.marshaller.env.tv.TrafficVolumeFlowMarshaller.instance.getTypeMarshaller())		);
		this._loadVaryWarningsRequired = new AttributeMarshaller<Attributes>(
			selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance		);
		this._name = new AttributeMarshaller<Attributes>(
			selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance		);
		this._note = new AttributeMarshaller<Attributes>(
			selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance		);
		this._referenceLocation = new AttributeMarshaller<Attributes>(
			selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller.instance.getTypeMarshaller()		);
		this._permanentOtmvs = new AttributeMarshaller<Attributes>(
			new ArrayTypeMarshaller(selveria.cfmu.cua.domain.marshaller.env.tv.PermanentOtmvMarshaller.instance.getTypeMarshaller())		);
		this._lastUpdate = new AttributeMarshaller<Attributes>(
			selveria.cfmu.cua.domain.marshaller.LastUpdateMarshaller.instance.getTypeMarshaller()		);
		this._autoDSTChangeEnabled = new AttributeMarshaller<Attributes>(
			selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance		);
	}


	@Override
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// The order of calls here defines the binary layout: superclass fields first, then each
		// field in sequence; unmarshall must read in exactly the same order, or every later field
		// is misread.
		super.marshall((Object)object,stream,context);


		selveria.cfmu.cua.domain.env.tv.TrafficVolumeState value = selveria.cfmu.cua.domain.env.tv.TrafficVolumeState.class.cast(object);

		this._activationPeriods.marshall(
			value.getActivationPeriods(),
			stream,context
		);
		this._capacities.marshall(
			value.getCapacities(),
			stream,context
		);
		this._category.marshall(
			value.getCategory(),
			stream,context
		);
        // nullable primitives are preceded by a presence flag
        boolean skipInNotNull = !value.isSkipInNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(
            skipInNotNull,
            stream,context
        );
        // Example: an unset skipIn writes only the false flag, while a skipIn of 3 writes true and
        // then 3, so the reader knows whether an int follows.
        if (skipInNotNull) {
            this._skipIn.marshall(
                value.getSkipIn(),
                stream,context
            );
        }

        // Same flag-then-value pattern as skipIn; only the four primitive-backed fields use it,
        // and the object fields are handed straight to their AttributeMarshaller.
        boolean skipOutNotNull = !value.isSkipOutNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(
            skipOutNotNull,
            stream,context
        );
        if (skipOutNotNull) {
            this._skipOut.marshall(
                value.getSkipOut(),
                stream,context
            );
        }

		// flows sits between skipOut and loadVaryWarningsRequired, and unmarshall reads it at the
		// same point.
		this._flows.marshall(
			value.getFlows(),
			stream,context
		);

        boolean loadVaryWarningsRequiredNotNull = !value.isLoadVaryWarningsRequiredNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(
            loadVaryWarningsRequiredNotNull,
            stream,context
        );
        if (loadVaryWarningsRequiredNotNull) {
            this._loadVaryWarningsRequired.marshall(
                value.getLoadVaryWarningsRequired(),
                stream,context
            );
        }

		this._name.marshall(
			value.getName(),
			stream,context
		);
		this._note.marshall(
			value.getNote(),
			stream,context
		);
		this._referenceLocation.marshall(
			value.getReferenceLocation(),
			stream,context
		);
		this._permanentOtmvs.marshall(
			value.getPermanentOtmvs(),
			stream,context
		);
		this._lastUpdate.marshall(
			value.getLastUpdate(),
			stream,context
		);

        // Last field in the layout, also flag-guarded; unmarshall reads it last for the same
        // reason.
        boolean autoDSTChangeEnabledNotNull = !value.isAutoDSTChangeEnabledNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(
            autoDSTChangeEnabledNotNull,
            stream,context
        );
        if (autoDSTChangeEnabledNotNull) {
            this._autoDSTChangeEnabled.marshall(
                value.getAutoDSTChangeEnabled(),
                stream,context
            );
        }

	}

	@Override
	public selveria.cfmu.cua.domain.env.tv.TrafficVolumeState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Builds a fresh state and fills it through the protected overload, which reads the
		// superclass fields before this class's own.
		selveria.cfmu.cua.domain.env.tv.TrafficVolumeState value = new selveria.cfmu.cua.domain.env.tv.TrafficVolumeState();

		unmarshall(value,stream,context);

		return value;
	}

	protected void unmarshall(selveria.cfmu.cua.domain.env.tv.TrafficVolumeState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value,stream,context);


		value.setActivationPeriods(
					(selveria.cfmu.cua.domain.ConstrainedWeeklyDayPeriod[])this._activationPeriods.unmarshall(stream,context)
		);
		value.setCapacities(
					(selveria.cfmu.cua.domain.env.common.CapacityBody[])this._capacities.unmarshall(stream,context)
		);
		value.setCategory(
					(String)this._category.unmarshall(stream,context)
		);
        // Reads the presence flag written by marshall; when it is false no int is consumed and
        // setSkipIn is not called, so the field keeps whatever a new TrafficVolumeState holds.
        boolean skipInNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
        if (skipInNotNull) {
        		value.setSkipIn(
        			this._skipIn.unmarshallInt(stream,context)
        		);
        }

        // skipOut follows the same flag check; skipping the flag read here would make the next
        // field start one value too early.
        boolean skipOutNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
        if (skipOutNotNull) {
        		value.setSkipOut(
        			this._skipOut.unmarshallInt(stream,context)
        		);
        }


		// Moving any read in this method shifts the stream for all the fields that follow it.
		value.setFlows(
					(selveria.cfmu.cua.domain.env.tv.TrafficVolumeFlow[])this._flows.unmarshall(stream,context)
		);

        boolean loadVaryWarningsRequiredNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
        if (loadVaryWarningsRequiredNotNull) {
        		value.setLoadVaryWarningsRequired(
        			this._loadVaryWarningsRequired.unmarshallBoolean(stream,context)
        		);
        }


		value.setName(
					(String)this._name.unmarshall(stream,context)
		);
		value.setNote(
					(String)this._note.unmarshall(stream,context)
		);
		value.setReferenceLocation(
					(selveria.cfmu.airspace.iem.EnvObjectHeader)this._referenceLocation.unmarshall(stream,context)
		);
		value.setPermanentOtmvs(
					(selveria.cfmu.cua.domain.env.tv.PermanentOtmv[])this._permanentOtmvs.unmarshall(stream,context)
		);
		value.setLastUpdate(
					(selveria.cfmu.cua.domain.LastUpdate)this._lastUpdate.unmarshall(stream,context)
		);
        // Read last because marshall writes autoDSTChangeEnabled last.
        boolean autoDSTChangeEnabledNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
        if (autoDSTChangeEnabledNotNull) {
        		value.setAutoDSTChangeEnabled(
        			this._autoDSTChangeEnabled.unmarshallBoolean(stream,context)
        		);
        }

	}

	@Override
	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
	{
		// Superclass elements are written before this class's own elements.
		super.toXml((Object)object,stream,context);


		selveria.cfmu.cua.domain.env.tv.TrafficVolumeState value = selveria.cfmu.cua.domain.env.tv.TrafficVolumeState.class.cast(object);

// Object fields get an element only when non-null, so an absent field leaves nothing in the XML.
if (value.getActivationPeriods() != null) {

		stream.startNode(Attributes.activationPeriods.name());
		this._activationPeriods.toXml(
			value.getActivationPeriods(),
			stream,context
		);
		stream.endNode();
}
if (value.getCapacities() != null) {

		stream.startNode(Attributes.capacities.name());
		this._capacities.toXml(
			value.getCapacities(),
			stream,context
		);
		stream.endNode();
}
if (value.getCategory() != null) {

		stream.startNode(Attributes.category.name());
		this._category.toXml(
			value.getCategory(),
			stream,context
		);
		stream.endNode();
}
// Primitive-backed fields are tested with their isXNull checks rather than a null comparison, and
// are written through the shared IntTypeMarshaller instead of the _skipIn field.
if (!value.isSkipInNull()) {

		stream.startNode(Attributes.skipIn.name());

		IntTypeMarshaller.instance.toXml(
			value.getSkipIn(),
			false,stream,context
		);

		stream.endNode();
}
if (!value.isSkipOutNull()) {

		stream.startNode(Attributes.skipOut.name());

		IntTypeMarshaller.instance.toXml(
			value.getSkipOut(),
			false,stream,context
		);

		stream.endNode();
}
if (value.getFlows() != null) {

		stream.startNode(Attributes.flows.name());
		this._flows.toXml(
			value.getFlows(),
			stream,context
		);
		stream.endNode();
}
// Same pattern as skipIn, using the shared BooleanTypeMarshaller.
if (!value.isLoadVaryWarningsRequiredNull()) {

		stream.startNode(Attributes.loadVaryWarningsRequired.name());

		BooleanTypeMarshaller.instance.toXml(
			value.getLoadVaryWarningsRequired(),
			false,stream,context
		);

		stream.endNode();
}
if (value.getName() != null) {

		stream.startNode(Attributes.name.name());
		this._name.toXml(
			value.getName(),
			stream,context
		);
		stream.endNode();
}
if (value.getNote() != null) {

		stream.startNode(Attributes.note.name());
		this._note.toXml(
			value.getNote(),
			stream,context
		);
		stream.endNode();
}
if (value.getReferenceLocation() != null) {

		stream.startNode(Attributes.referenceLocation.name());
		this._referenceLocation.toXml(
			value.getReferenceLocation(),
			stream,context
		);
		stream.endNode();
}
if (value.getPermanentOtmvs() != null) {

		stream.startNode(Attributes.permanentOtmvs.name());
		this._permanentOtmvs.toXml(
			value.getPermanentOtmvs(),
			stream,context
		);
		stream.endNode();
}
if (value.getLastUpdate() != null) {

		stream.startNode(Attributes.lastUpdate.name());
		this._lastUpdate.toXml(
			value.getLastUpdate(),
			stream,context
		);
		stream.endNode();
}
// Like the binary writer, this field is emitted only when it is not marked null.
if (!value.isAutoDSTChangeEnabledNull()) {

		stream.startNode(Attributes.autoDSTChangeEnabled.name());

		BooleanTypeMarshaller.instance.toXml(
			value.getAutoDSTChangeEnabled(),
			false,stream,context
		);

		stream.endNode();
}

	}

	@Override
	public selveria.cfmu.cua.domain.env.tv.TrafficVolumeState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// fromXml builds the object itself and does not call super.fromXml; inherited elements are
		// handled only through the superclass's attributeFromXml fallback.
		selveria.cfmu.cua.domain.env.tv.TrafficVolumeState value = new selveria.cfmu.cua.domain.env.tv.TrafficVolumeState();

		// Children are dispatched by element name, so unlike the binary reader, the XML reader
		// accepts the fields in any order.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value,stream,context);
			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(selveria.cfmu.cua.domain.env.tv.TrafficVolumeState value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try 
		{
			// A name not in Attributes makes valueOf throw while attribute is still null; the
			// catch then ignores it and the superclass is tried below.
			attribute = Attributes.valueOf(stream.getNodeName());
			
			switch (attribute)
			{
			
			
			case activationPeriods:
				value.setActivationPeriods(
					(selveria.cfmu.cua.domain.ConstrainedWeeklyDayPeriod[])this._activationPeriods.fromXml(stream,context)
				);
				result = true;
				break;

			case capacities:
				value.setCapacities(
					(selveria.cfmu.cua.domain.env.common.CapacityBody[])this._capacities.fromXml(stream,context)
				);
				result = true;
				break;

			case category:
				value.setCategory(
					(String)this._category.fromXml(stream,context)
				);
				result = true;
				break;

			// Primitive-backed fields are parsed with the shared marshaller's fromXmlPrimitive
			// rather than through _skipIn, and a missing element simply leaves the field unset.
			case skipIn:{
		 	value.setSkipIn(
					IntTypeMarshaller.instance.fromXmlPrimitive(false,stream,context)
				);
				result = true;
				}
			break;

			case skipOut:{
		 	value.setSkipOut(
					IntTypeMarshaller.instance.fromXmlPrimitive(false,stream,context)
				);
				result = true;
				}
			break;

			case flows:
				value.setFlows(
					(selveria.cfmu.cua.domain.env.tv.TrafficVolumeFlow[])this._flows.fromXml(stream,context)
				);
				result = true;
				break;

			case loadVaryWarningsRequired:{
		 	value.setLoadVaryWarningsRequired(
					BooleanTypeMarshaller.instance.fromXmlPrimitive(false,stream,context)
				);
				result = true;
				}
			break;

			case name:
				value.setName(
					(String)this._name.fromXml(stream,context)
				);
				result = true;
				break;

			case note:
				value.setNote(
					(String)this._note.fromXml(stream,context)
				);
				result = true;
				break;

			case referenceLocation:
				value.setReferenceLocation(
					(selveria.cfmu.airspace.iem.EnvObjectHeader)this._referenceLocation.fromXml(stream,context)
				);
				result = true;
				break;

			case permanentOtmvs:
				value.setPermanentOtmvs(
					(selveria.cfmu.cua.domain.env.tv.PermanentOtmv[])this._permanentOtmvs.fromXml(stream,context)
				);
				result = true;
				break;

			case lastUpdate:
				value.setLastUpdate(
					(selveria.cfmu.cua.domain.LastUpdate)this._lastUpdate.fromXml(stream,context)
				);
				result = true;
				break;

			case autoDSTChangeEnabled:{
		 	value.setAutoDSTChangeEnabled(
					BooleanTypeMarshaller.instance.fromXmlPrimitive(false,stream,context)
				);
				result = true;
				}
			break;

			// Names that are valid constants but have no case here, such as period, leave result
			// false.
			default:
			}
		}
		catch (IllegalArgumentException e)
		{
			// With attribute set, the exception came from decoding a recognised element, so it
			// propagates instead of being masked by the superclass lookup.
			if (attribute != null)
			{
				throw e;
			}
			// Do Nothing
		}
		
		// Falls back to EnvObjectStateMarshaller for inherited or unmatched names; if neither
		// level accepts the element, it is rejected with the element name in the message.
		if (!result)
			result = super.attributeFromXml(value, stream, context);
			
		if (!result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TrafficVolumeState");
		
		return result;
	}
}
