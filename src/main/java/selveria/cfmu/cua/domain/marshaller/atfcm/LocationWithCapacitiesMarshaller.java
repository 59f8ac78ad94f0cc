/*
 * Encodes and decodes LocationWithCapacities, which holds a query selection and three Capacity
 * arrays, in both a binary and an XML form. initialise builds one AttributeMarshaller per field,
 * and the other methods rely on these having been built. The binary form writes the four fields in
 * declaration order, and the protected unmarshall reads them back in that same order. The XML form
 * writes one child element for each non-null field. fromXml passes each child to attributeFromXml,
 * which matches it by element name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.Capacity;
import selveria.cfmu.cua.domain.atfcm.LocationQuerySelection;
import selveria.cfmu.cua.domain.atfcm.LocationWithCapacities;

public class LocationWithCapacitiesMarshaller extends ClassMarshaller
{

    /**
     * These constant names are the XML element names written by toXml and the keys looked up by
     * attributeFromXml, so renaming one changes the XML in both directions.
     */
    public static enum Attributes
    {
        selection,
        envCapacities,
        tacticalCapacities,
        mergedCapacities
    }


    public static final LocationWithCapacitiesMarshaller instance = new LocationWithCapacitiesMarshaller(LocationWithCapacities.class, false, false);

    /**
     * These fields stay null until initialise assigns them, so any marshalling call before then
     * throws NullPointerException.
     */
    public AttributeMarshaller<Attributes> _selection;
    public AttributeMarshaller<Attributes> _envCapacities;
    public AttributeMarshaller<Attributes> _tacticalCapacities;
    public AttributeMarshaller<Attributes> _mergedCapacities;

    protected LocationWithCapacitiesMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }


    @Override
    public void initialise()
    {
        super.initialise();
        // The selection uses the type marshaller obtained from the abstract LocationQuerySelection
        // marshaller. Each capacity array gets its own ArrayTypeMarshaller, all wrapping the
        // Capacity type marshaller.
        this._selection = new AttributeMarshaller<Attributes>(LocationQuerySelectionMarshaller.instance.getTypeMarshaller());
        this._envCapacities = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(CapacityMarshaller.instance.getTypeMarshaller()));
        this._tacticalCapacities = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(CapacityMarshaller.instance.getTypeMarshaller()));
        this._mergedCapacities = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(CapacityMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * No presence flags are written here and no null check is made, so any handling of null fields
     * is left to each AttributeMarshaller.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        LocationWithCapacities value = LocationWithCapacities.class.cast(o);

        this._selection.marshall(value.getSelection(), stream, context);

        this._envCapacities.marshall(value.getEnvCapacities(), stream, context);

        this._tacticalCapacities.marshall(value.getTacticalCapacities(), stream, context);

        this._mergedCapacities.marshall(value.getMergedCapacities(), stream, context);

    }

    @Override
    public LocationWithCapacities unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        LocationWithCapacities value = new LocationWithCapacities();
        this.unmarshall(value, stream, context);
        return value;
    }

    /**
     * Must read in the order marshall writes: selection, env, tactical, merged. The casts throw
     * ClassCastException if a decoded value is not of the expected type.
     */
    protected void unmarshall(LocationWithCapacities value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {

        value.setSelection((LocationQuerySelection)this._selection.unmarshall(stream, context));
        value.setEnvCapacities((Capacity[])this._envCapacities.unmarshall(stream, context));
        value.setTacticalCapacities((Capacity[])this._tacticalCapacities.unmarshall(stream, context));
        value.setMergedCapacities((Capacity[])this._mergedCapacities.unmarshall(stream, context));

    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        LocationWithCapacities value = LocationWithCapacities.class.cast(o);

        // A null field is left out entirely rather than written as an empty element.
        if (value.getSelection() != null) {
            stream.startNode(Attributes.selection.name());
            this._selection.toXml(value.getSelection(), stream, context);
            stream.endNode();
        }

        if (value.getEnvCapacities() != null) {
            stream.startNode(Attributes.envCapacities.name());
            this._envCapacities.toXml(value.getEnvCapacities(), stream, context);
            stream.endNode();
        }

        if (value.getTacticalCapacities() != null) {
            stream.startNode(Attributes.tacticalCapacities.name());
            this._tacticalCapacities.toXml(value.getTacticalCapacities(), stream, context);
            stream.endNode();
        }

        if (value.getMergedCapacities() != null) {
            stream.startNode(Attributes.mergedCapacities.name());
            this._mergedCapacities.toXml(value.getMergedCapacities(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public LocationWithCapacities fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Children may come in any order and any subset. A repeated element replaces the array or
        // selection set by the earlier one.
        LocationWithCapacities value = new LocationWithCapacities();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true for a recognised element. It never returns false, because an unrecognised name
     * throws.
     */
    protected boolean attributeFromXml(LocationWithCapacities value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {

        boolean result = false;

        // An unknown element name makes valueOf throw IllegalArgumentException, caught so the
        // check below reports the name. The same exception from parsing a known element's content
        // is passed on to the caller.
        LocationWithCapacitiesMarshaller.Attributes attribute = null;
        try {


            attribute = LocationWithCapacitiesMarshaller.Attributes.valueOf(stream.getNodeName());
            switch (attribute) {


                case selection:

                    value.setSelection((LocationQuerySelection)this._selection.fromXml(stream, context));
                    result = true;
                    break;

                case envCapacities:

                    value.setEnvCapacities((Capacity[])this._envCapacities.fromXml(stream, context));
                    result = true;
                    break;

                case tacticalCapacities:

                    value.setTacticalCapacities((Capacity[])this._tacticalCapacities.fromXml(stream, context));
                    result = true;
                    break;

                case mergedCapacities:

                    value.setMergedCapacities((Capacity[])this._mergedCapacities.fromXml(stream, context));
                    result = true;
                    break;

            }

        } catch (IllegalArgumentException iae) {
            if (attribute != null) {
                throw iae;
            }
            // Nothing to do
        }

        // result is still false here only when valueOf rejected the node name, because each case
        // of the switch sets it to true.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class LocationWithCapacities");
        }


        return result;
    }

}
