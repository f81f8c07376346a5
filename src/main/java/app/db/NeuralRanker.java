/*
 * Scores an 8-value feature vector with a small fully connected network: 8 inputs feed 16 hidden
 * units, then 8 head units, then one linear output. Each of the two inner layers is a linear map,
 * then batch normalization with running statistics, then a leaky ReLU. The constructor builds
 * random weights and overwrites them from a little-endian model file if one exists. forwardHidden
 * and forwardHead produce the per-layer arrays that train uses to backpropagate one weighted
 * gradient and apply Adam steps, while predict reruns the same layers using only the stored
 * statistics. packWeights, unpackWeights and the file loader share one flat layout.
 */
package app.db;

import app.chat.ui.FileBytesReader;
import app.util.CollectionUtils;

import android.util.Log;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;

public final class NeuralRanker {
    public final File modelFile;
    /**
     * Counts calls to train and drives Adam's bias correction; it is read back as the file's
     * leading int, so it keeps growing across reloads.
     */
    public int step;

    /**
     * One row per hidden unit, each holding 8 input weights; headWeights below has the opposite
     * shape, 8 rows of 16 hidden weights.
     */
    public final float[][] hiddenWeights = new float[16][];
    public final float[] hiddenBias;
    public final float[] hiddenScale;
    public final float[] hiddenShift;
    public final float[] hiddenMean;
    public final float[] hiddenVariance;
    public final float[][] headWeights;
    public final float[] headBias;
    public final float[] headScale;
    public final float[] headShift;
    public final float[] headMean;
    public final float[] headVariance;
    public final float[] outputWeights;
    public float bias;
    /**
     * Adam first- and second-moment buffers mirror each parameter's shape and start at zero;
     * packWeights leaves them out, so a reloaded model restarts with empty moments but its saved
     * step count.
     */
    public final float[][] hiddenWeightMomentum;
    public final float[][] hiddenWeightVariance;
    public final float[] hiddenBiasMomentum;
    public final float[] hiddenBiasVariance;
    public final float[] hiddenScaleMomentum;
    public final float[] hiddenScaleVariance;
    public final float[] hiddenShiftMomentum;
    public final float[] hiddenShiftVariance;
    public final float[][] headWeightMomentum;
    public final float[][] headWeightVariance;
    public final float[] headBiasMomentum;
    public final float[] headBiasVariance;
    public final float[] headScaleMomentum;
    public final float[] headScaleVariance;
    public final float[] headShiftMomentum;
    public final float[] headShiftVariance;
    public final float[] outputWeightMomentum;
    public final float[] outputWeightVariance;
    public float biasMomentum;
    public float biasVariance;
    /**
     * Added to running variances before the square root so a zero variance does not divide by
     * zero.
     */
    public final float epsilon;
    public final float leakySlope;

    public NeuralRanker(File file) {
        this.modelFile = file;
        // Hidden rows use fan-in 8 and head rows fan-in 16, matching the number of values each row
        // multiplies.
        for (int i = 0; i < 16; i++) {
            float[] row = new float[8];
            for (int j = 0; j < 8; j++) row[j] = randomWeight(8);
            this.hiddenWeights[i] = row;
        }
        this.hiddenBias = new float[16];
        this.hiddenScale = new float[16];
        // Scale 1, shift 0, mean 0 and variance 1 make normalization start close to identity: x /
        // sqrt(1 + 1e-5).
        for (int i = 0; i < 16; i++) this.hiddenScale[i] = 1.0f;
        this.hiddenShift = new float[16];
        for (int i = 0; i < 16; i++) this.hiddenShift[i] = 0.0f;
        this.hiddenMean = new float[16];
        for (int i = 0; i < 16; i++) this.hiddenMean[i] = 0.0f;
        this.hiddenVariance = new float[16];
        for (int i = 0; i < 16; i++) this.hiddenVariance[i] = 1.0f;
        this.headWeights = new float[8][];
        for (int i = 0; i < 8; i++) {
            float[] row = new float[16];
            for (int j = 0; j < 16; j++) row[j] = randomWeight(16);
            this.headWeights[i] = row;
        }
        this.headBias = new float[8];
        this.headScale = new float[8];
        for (int i = 0; i < 8; i++) this.headScale[i] = 1.0f;
        this.headShift = new float[8];
        for (int i = 0; i < 8; i++) this.headShift[i] = 0.0f;
        this.headMean = new float[8];
        for (int i = 0; i < 8; i++) this.headMean[i] = 0.0f;
        this.headVariance = new float[8];
        for (int i = 0; i < 8; i++) this.headVariance[i] = 1.0f;
        this.outputWeights = new float[8];
        for (int i = 0; i < 8; i++) this.outputWeights[i] = randomWeight(8);
        this.hiddenWeightMomentum = new float[16][];
        for (int i = 0; i < 16; i++) this.hiddenWeightMomentum[i] = new float[8];
        this.hiddenWeightVariance = new float[16][];
        for (int i = 0; i < 16; i++) this.hiddenWeightVariance[i] = new float[8];
        this.hiddenBiasMomentum = new float[16];
        this.hiddenBiasVariance = new float[16];
        this.hiddenScaleMomentum = new float[16];
        this.hiddenScaleVariance = new float[16];
        this.hiddenShiftMomentum = new float[16];
        this.hiddenShiftVariance = new float[16];
        this.headWeightMomentum = new float[8][];
        for (int i = 0; i < 8; i++) this.headWeightMomentum[i] = new float[16];
        this.headWeightVariance = new float[8][];
        for (int i = 0; i < 8; i++) this.headWeightVariance[i] = new float[16];
        this.headBiasMomentum = new float[8];
        this.headBiasVariance = new float[8];
        this.headScaleMomentum = new float[8];
        this.headScaleVariance = new float[8];
        this.headShiftMomentum = new float[8];
        this.headShiftVariance = new float[8];
        this.outputWeightMomentum = new float[8];
        this.outputWeightVariance = new float[8];
        this.epsilon = 1e-5f;
        this.leakySlope = 0.01f;
        // The file holds one int step followed by packWeights().length floats, 385 at these sizes
        // (208 hidden, 168 head, 9 output), so 1544 bytes; any trailing bytes are ignored.
        if (this.modelFile.exists()) {
            try {
                ByteBuffer buf = ByteBuffer.wrap(FileBytesReader.readAllBytes(this.modelFile)).order(ByteOrder.LITTLE_ENDIAN);
                this.step = buf.getInt();
                // packWeights is called only for its length, so the number of floats read follows
                // whatever layout it defines.
                int size = packWeights().length;
                float[] temp = new float[size];
                for (int i = 0; i < size; i++) temp[i] = buf.getFloat();
                // All floats are read into temp before unpackWeights runs, so a short file throws
                // before any weight changes; step, however, has already been assigned from the
                // header by then.
                unpackWeights(temp);
            } catch (Exception e) {
                // Any failure keeps the random initial weights and is only logged.
                Log.e("NeuralRanker", "Failed to load weights, starting fresh", e);
            }
        }
    }

    /**
     * Computes hidden pre-activations from input[0..7], normalizes them (updating hiddenMean and
     * hiddenVariance when useBatch is true), then applies leaky ReLU with slope 0.01; LayerOutput
     * receives the raw, normalized and activated arrays in that order.
     */
    public LayerOutput forwardHidden(float[] input, boolean useBatch) {
        float[] result = new float[16];
        for (int i = 0; i < 16; i++) {
            float sum = this.hiddenBias[i];
            for (int j = 0; j < 8; j++) {
                sum += this.hiddenWeights[i][j] * input[j];
            }
            result[i] = sum;
        }
        float[] postBN = batchNormalize(this, result, this.hiddenMean, this.hiddenVariance, this.hiddenScale, this.hiddenShift, useBatch);
        float[] temp = new float[postBN.length];
        for (int i = 0; i < postBN.length; i++) {
            temp[i] = postBN[i] < 0 ? this.leakySlope * postBN[i] : postBN[i];
        }
        return new LayerOutput(result, postBN, temp);
    }

    /**
     * Same three steps as forwardHidden, but maps the 16 hidden activations to 8 head units and
     * uses the head statistics.
     */
    public LayerOutput forwardHead(float[] hiddenOut, boolean useBatch) {
        float[] result = new float[8];
        for (int i = 0; i < 8; i++) {
            float sum = this.headBias[i];
            for (int j = 0; j < 16; j++) {
                sum += this.headWeights[i][j] * hiddenOut[j];
            }
            result[i] = sum;
        }
        float[] postBN = batchNormalize(this, result, this.headMean, this.headVariance, this.headScale, this.headShift, useBatch);
        float[] temp = new float[postBN.length];
        for (int i = 0; i < postBN.length; i++) {
            temp[i] = postBN[i] < 0 ? this.leakySlope * postBN[i] : postBN[i];
        }
        return new LayerOutput(result, postBN, temp);
    }

    /**
     * Inference path that never changes the running statistics: each unit's normalization is
     * folded into one factor, gamma / sqrt(var + eps), and one offset, beta - mean * factor. That
     * gives (sum - mean) * factor + beta, the same result as batchNormalize with training false.
     */
    public float predict(float[] features) {
        float[] temp = new float[16];
        for (int i = 0; i < 16; i++) {
            float sum = this.hiddenBias[i];
            for (int j = 0; j < 8; j++) {
                sum += this.hiddenWeights[i][j] * features[j];
            }
            float scale = this.hiddenScale[i] / (float) Math.sqrt(this.hiddenVariance[i] + epsilon);
            temp[i] = sum * scale + (this.hiddenShift[i] - this.hiddenMean[i] * scale);
        }
        float[] postBN1 = temp;
        // Activation is applied in place because the normalized values are not needed afterwards.
        for (int i = 0; i < 16; i++) {
            float val = postBN1[i];
            postBN1[i] = val < 0 ? val * leakySlope : val;
        }

        float[] temp2 = new float[8];
        for (int i = 0; i < 8; i++) {
            float sum = this.headBias[i];
            for (int j = 0; j < 16; j++) {
                sum += this.headWeights[i][j] * postBN1[j];
            }
            float scale = this.headScale[i] / (float) Math.sqrt(this.headVariance[i] + epsilon);
            temp2[i] = sum * scale + (this.headShift[i] - this.headMean[i] * scale);
        }
        float[] postBN2 = temp2;
        for (int i = 0; i < 8; i++) {
            float val = postBN2[i];
            postBN2[i] = val < 0 ? val * leakySlope : val;
        }

        // The score is bias plus the dot product of outputWeights with the 8 head activations,
        // with no final activation, so it is unbounded.
        float out = this.bias;
        for (int i = 0; i < 8; i++) {
            out += this.outputWeights[i] * postBN2[i];
        }
        return out;
    }

    /**
     * One backward pass for a single sample, where weight is the gradient of the loss with respect
     * to the output. hiddenOut and headOut must be the values that fed the next layer's weights,
     * while the signs of hiddenPreAct and headPreAct select the leaky slope.
     */
    public void train(float[] input, float[] hiddenPreAct, float[] hiddenPostAct, float[] hiddenOut,
                      float[] headPreAct, float[] headPostAct, float[] headOut, float weight) {
        this.step++;
        // Bias corrections are 1 - 0.9^step and 1 - 0.999^step; on the first call they are 0.1 and
        // 0.001, which scale the small early moments back up.
        float powBeta1t = 1.0f;
        for (int i = 0; i < this.step; i++) powBeta1t *= 0.9f;
        float bc1 = 1.0f - powBeta1t;
        float powBeta2t = 1.0f;
        for (int i = 0; i < this.step; i++) powBeta2t *= 0.999f;
        float bc2 = 1.0f - powBeta2t;
        float[] outGrad = new float[8];
        for (int i = 0; i < 8; i++) outGrad[i] = headOut[i] * weight;
        float[] headGrad = new float[8];
        // headGrad must be taken from outputWeights before the next line changes them, so the
        // gradient flows back through the weights that produced the output.
        for (int i = 0; i < 8; i++) headGrad[i] = outputWeights[i] * weight;
        adamUpdate(this.outputWeights, outGrad, this.outputWeightMomentum, this.outputWeightVariance, 1e-4f, bc1, bc2);
        // The output bias follows the same Adam rule written inline, with learning rate 1e-3 and
        // no weight decay; its gradient is weight itself.
        Number updated = this.biasVariance;
        float gradBias = weight;
        float mNew = this.biasMomentum * 0.9f + 0.1f * gradBias;
        float vNew = updated.floatValue() * 0.999f + 0.001f * gradBias * gradBias;
        // Example: a first step with weight 2 gives mNew 0.2 and vNew 0.004, corrected to 2 and 4,
        // so updated is about 2 / 2 = 1 and bias drops by 0.001.
        updated = (mNew / bc1) / ((float) Math.sqrt(vNew / bc2) + 1e-8f);
        this.biasMomentum = mNew;
        this.biasVariance = vNew;
        this.bias = (this.bias - 1e-3f * updated.floatValue());

        float[] postGrad = new float[8];
        for (int i = 0; i < 8; i++) {
            float val = headGrad[i];
            // Leaky ReLU derivative (1 when headPreAct is non-negative, otherwise 0.01) times
            // headScale, the normalization gamma.
            postGrad[i] = headPreAct[i] >= 0 ? val * this.headScale[i] : this.leakySlope * this.headScale[i] * val;
        }

        float[] headScaleGrad = new float[8];
        for (int i = 0; i < 8; i++) {
            // Dividing by headScale cancels the gamma factor folded into postGrad, leaving the
            // upstream gradient times headPostAct; a zero headScale entry makes this infinite or
            // NaN.
            headScaleGrad[i] = (postGrad[i] * headPostAct[i]) / this.headScale[i];
        }
        float[] headShiftGrad = Arrays.copyOf(postGrad, 8);
        // Scale and shift are updated with zero weight decay.
        adamUpdate(this.headScale, headScaleGrad, this.headScaleMomentum, this.headScaleVariance, 0f, bc1, bc2);
        adamUpdate(this.headShift, headShiftGrad, this.headShiftMomentum, this.headShiftVariance, 0f, bc1, bc2);

        float[] prevGrad = new float[16];
        // The hidden-layer gradient goes through headWeights before the loop below updates them;
        // moving this after that loop would backpropagate through already changed weights. The sum
        // is accumulated in double.
        for (int j = 0; j < 16; j++) {
            double sum = 0.0;
            for (int i = 0; i < 8; i++) {
                sum += (double) (postGrad[i] * this.headWeights[i][j]);
            }
            prevGrad[j] = (float) sum;
        }

        for (int i = 0; i < 8; i++) {
            float[] dW = new float[16];
            for (int j = 0; j < 16; j++) {
                dW[j] = postGrad[i] * hiddenOut[j];
            }
            float[] wi = this.headWeights[i];
            float[] momVecW = this.headWeightMomentum[i];
            float[] varVecW = this.headWeightVariance[i];
            float weightDecay = 1e-4f;
            adamUpdate(wi, dW, momVecW, varVecW, weightDecay, bc1, bc2);
        }
        float[] dB = new float[8];
        for (int i = 0; i < 8; i++) {
            dB[i] = postGrad[i];
        }
        // Biases use the variant without a decay term.
        adamUpdateScaled(this.headBias, dB, this.headBiasMomentum, this.headBiasVariance, bc1, bc2);

        float[] postGrad2 = new float[16];
        for (int i = 0; i < 16; i++) {
            float val = prevGrad[i];
            // Same leaky-ReLU and gamma factor as the head layer, chosen by the sign of
            // hiddenPreAct.
            postGrad2[i] = hiddenPreAct[i] >= 0 ? val * this.hiddenScale[i] : this.hiddenScale[i] * this.leakySlope * val;
        }

        float[] hiddenScaleGrad = new float[16];
        for (int i = 0; i < 16; i++) {
            hiddenScaleGrad[i] = (postGrad2[i] * hiddenPostAct[i]) / this.hiddenScale[i];
        }
        float[] hiddenShiftGrad = Arrays.copyOf(postGrad2, 16);
        adamUpdate(this.hiddenScale, hiddenScaleGrad, this.hiddenScaleMomentum, this.hiddenScaleVariance, 0f, bc1, bc2);
        adamUpdate(this.hiddenShift, hiddenShiftGrad, this.hiddenShiftMomentum, this.hiddenShiftVariance, 0f, bc1, bc2);

        for (int i = 0; i < 16; i++) {
            float[] dW = new float[8];
            for (int j = 0; j < 8; j++) {
                // Each hidden row gets the outer-product gradient postGrad2[i] * input[j], with
                // the same 1e-4 decay as the head weights.
                dW[j] = postGrad2[i] * input[j];
            }
            float[] wi = this.hiddenWeights[i];
            float[] momVecW = this.hiddenWeightMomentum[i];
            float[] varVecW = this.hiddenWeightVariance[i];
            float weightDecay = 1e-4f;
            adamUpdate(wi, dW, momVecW, varVecW, weightDecay, bc1, bc2);
        }
        adamUpdateScaled(this.hiddenBias, postGrad2, this.hiddenBiasMomentum, this.hiddenBiasVariance, bc1, bc2);
    }

    /**
     * Flattens in a fixed order: hidden weights row by row, then hidden bias, scale, shift, mean
     * and variance, then the same for the head layer, then the output weights and bias.
     * unpackWeights and the constructor's loader depend on this exact order.
     */
    public float[] packWeights() {
        ArrayList out = new ArrayList();
        for (float[] weights : this.hiddenWeights) {
            for (float value : weights) out.add(Float.valueOf(value));
        }
        for (float value : this.hiddenBias) out.add(Float.valueOf(value));
        for (float value : this.hiddenScale) out.add(Float.valueOf(value));
        for (float value : this.hiddenShift) out.add(Float.valueOf(value));
        for (float value : this.hiddenMean) out.add(Float.valueOf(value));
        for (float value : this.hiddenVariance) out.add(Float.valueOf(value));
        for (float[] weights : this.headWeights) {
            for (float value : weights) out.add(Float.valueOf(value));
        }
        for (float value : this.headBias) out.add(Float.valueOf(value));
        for (float value : this.headScale) out.add(Float.valueOf(value));
        for (float value : this.headShift) out.add(Float.valueOf(value));
        for (float value : this.headMean) out.add(Float.valueOf(value));
        for (float value : this.headVariance) out.add(Float.valueOf(value));
        for (float value : this.outputWeights) out.add(Float.valueOf(value));
        out.add(Float.valueOf(this.bias));
        return CollectionUtils.toFloatArray(out);
    }

    /**
     * Writes values back into the existing arrays in packWeights order; it needs at least 385
     * values, otherwise it throws an index exception, and any values beyond 385 are ignored.
     */
    public void unpackWeights(float[] values) {
        int offset = 0;
        for (float[] weights : this.hiddenWeights) {
            for (int j = 0; j < weights.length; j++) {
                weights[j] = values[offset];
                offset++;
            }
        }
        for (int j = 0; j < this.hiddenBias.length; j++) this.hiddenBias[j] = values[offset++];
        for (int j = 0; j < this.hiddenScale.length; j++) this.hiddenScale[j] = values[offset++];
        for (int j = 0; j < this.hiddenShift.length; j++) this.hiddenShift[j] = values[offset++];
        for (int j = 0; j < this.hiddenMean.length; j++) this.hiddenMean[j] = values[offset++];
        for (int j = 0; j < this.hiddenVariance.length; j++) this.hiddenVariance[j] = values[offset++];
        for (float[] weights : this.headWeights) {
            for (int j = 0; j < weights.length; j++) {
                weights[j] = values[offset];
                offset++;
            }
        }
        for (int j = 0; j < this.headBias.length; j++) this.headBias[j] = values[offset++];
        for (int j = 0; j < this.headScale.length; j++) this.headScale[j] = values[offset++];
        for (int j = 0; j < this.headShift.length; j++) this.headShift[j] = values[offset++];
        for (int j = 0; j < this.headMean.length; j++) this.headMean[j] = values[offset++];
        for (int j = 0; j < this.headVariance.length; j++) this.headVariance[j] = values[offset++];
        for (int j = 0; j < this.outputWeights.length; j++) this.outputWeights[j] = values[offset++];
        this.bias = values[offset];
    }

    /**
     * Uniform in [-std, std) with std = sqrt(2 / fanIn); fanIn 8 gives [-0.5, 0.5) and fanIn 16
     * about [-0.354, 0.354).
     */
    public static float randomWeight(int fanIn) {
        float std = (float) Math.sqrt(2.0f / fanIn);
        return (((float) Math.random()) * 2 - 1) * std;
    }

    // Updates the running statistics when training, then normalizes with them
    public static float[] batchNormalize(NeuralRanker ranker, float[] x, float[] runningMean, float[] runningVar, float[] gamma, float[] beta, boolean training) {
        // Running statistics move 10% toward x on each call and are written into the arrays passed
        // in; the variance uses the already updated mean. Example with mean 0, var 1 and x = 1:
        // mean becomes 0.1, var becomes 0.1 * 0.81 + 0.9 = 0.981, and the output is about 0.909 *
        // gamma + beta.
        if (training) {
            for (int i = 0; i < x.length; i++) {
                float m = 1f - 0.1f;
                runningMean[i] = 0.1f * x[i] + runningMean[i] * m;
                float diff = x[i] - runningMean[i];
                runningVar[i] = 0.1f * (diff * diff) + (m * runningVar[i]);
            }
        }
        float[] out = new float[x.length];
        for (int i = 0; i < x.length; i++) {
            float normalized = (x[i] - runningMean[i]) / (float) Math.sqrt(runningVar[i] + ranker.epsilon);
            out[i] = (normalized * gamma[i]) + beta[i];
        }
        return out;
    }

    // Adam step with a fixed learning rate of 0.001 and weight decay folded into the gradient
    public static void adamUpdate(float[] param, float[] grad, float[] m, float[] v, float weightDecay, float bc1, float bc2) {
        // Example on a first step (bc1 0.1, bc2 0.001) with gradient g: m = 0.1g and v = 0.001g²,
        // which correct back to g and g², so the parameter moves by about 0.001 against the sign
        // of g, plus 0.001 * weightDecay * param.
        for (int i = 0; i < param.length; i++) {
            m[i] = 0.9f * m[i] + 0.1f * grad[i];
            v[i] = 0.999f * v[i] + 0.001f * grad[i] * grad[i];
            float dMhat = m[i] / bc1;
            float dVhat = v[i] / bc2;
            param[i] -= (param[i] * weightDecay + dMhat / ((float) Math.sqrt(dVhat) + 1e-8f)) * 0.001f;
        }
    }

    // Adam step with a fixed learning rate of 0.001 and no weight decay
    public static void adamUpdateScaled(float[] param, float[] grad, float[] m, float[] v, float bc1, float bc2) {
        // param, m and v are all changed in place and must be at least param.length long, as must
        // grad.
        for (int i = 0; i < param.length; i++) {
            m[i] = 0.9f * m[i] + 0.1f * grad[i];
            v[i] = 0.999f * v[i] + 0.001f * grad[i] * grad[i];
            float dMhat = m[i] / bc1;
            float dVhat = v[i] / bc2;
            param[i] -= dMhat * 0.001f / ((float) Math.sqrt(dVhat) + 1e-8f);
        }
    }
}
